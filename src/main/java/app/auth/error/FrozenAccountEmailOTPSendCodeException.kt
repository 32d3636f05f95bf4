package app.auth.error

/**
 * Adds a required authHash to the message; equality compares both fields.
 */
internal data class FrozenAccountEmailOTPSendCodeException(
    override val message: String,
    val authHash: String
) : SelfExclusionException(message)
