package app.auth.error

/** The verification code has expired; category 3, like InvalidVerificationCodeException. */
internal data class VerificationCodeExpiredException(
    override val message: String
) : CategorizedException(message, 3)
