/*
 * Error asking for a later retry after too many attempts; passes message and 3.
 */
package app.auth.error

data class TooManyAttemptsPleaseTryAgainException(
    override val message: String
) : CategorizedException(message, 3)
