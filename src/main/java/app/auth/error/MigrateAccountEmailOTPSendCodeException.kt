package app.auth.error

/**
 * authHash may be omitted and phoneLastDigits is nullable; all three fields count in equality.
 */
internal data class MigrateAccountEmailOTPSendCodeException(
    override val message: String,
    val authHash: String = "",
    val phoneLastDigits: String?
) : SelfExclusionException(message)
