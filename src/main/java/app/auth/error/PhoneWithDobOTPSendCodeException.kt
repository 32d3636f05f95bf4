/*
 * Message-only SelfExclusionException subtype, carrying no phone digits despite its phone focus.
 */
package app.auth.error

internal data class PhoneWithDobOTPSendCodeException(override val message: String) :
    SelfExclusionException(message)
