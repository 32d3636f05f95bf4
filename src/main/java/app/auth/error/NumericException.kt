/*
 * Error raised for a numeric check, passing its message and 3 to CategorizedException.
 */
package app.auth.error

data class NumericException(
    override val message: String
) : CategorizedException(message, 3)
