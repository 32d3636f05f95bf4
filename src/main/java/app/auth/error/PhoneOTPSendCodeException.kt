/*
 * Requires non-null phoneNumberLastDigits and authHash with the message, unlike the migrate
 * variant.
 */
package app.auth.error

internal data class PhoneOTPSendCodeException(
    override val message: String,
    val phoneNumberLastDigits: String,
    val authHash: String
) : SelfExclusionException(message)
