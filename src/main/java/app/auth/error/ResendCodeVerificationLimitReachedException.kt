/*
 * Error for a hit limit on code resends; CategorizedException gets message and 3.
 */
package app.auth.error

data class ResendCodeVerificationLimitReachedException(
    override val message: String
) : CategorizedException(message, 3)
