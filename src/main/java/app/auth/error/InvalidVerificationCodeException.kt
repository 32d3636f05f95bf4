/*
 * Error for a rejected verification code; CategorizedException receives its message and 3.
 */
package app.auth.error

data class InvalidVerificationCodeException(
    override val message: String
) : CategorizedException(message, 3)
