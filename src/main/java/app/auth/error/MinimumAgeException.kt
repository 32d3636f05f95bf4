/*
 * Error raised for an age check, passing its message and 3 to CategorizedException.
 */
package app.auth.error

data class MinimumAgeException(
    override val message: String
) : CategorizedException(message, 3)
