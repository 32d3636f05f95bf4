/*
 * Message-only SelfExclusionException subtype; no phone digits or authHash travel with it.
 */
package app.auth.error

internal data class PhoneOrEmailWithDobOTPSendCodeException(
    override val message: String
) : SelfExclusionException(message)
