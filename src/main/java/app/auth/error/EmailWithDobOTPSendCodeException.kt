/*
 * Message-only SelfExclusionException; unlike PhoneOTPSendCodeException, it carries no authHash or
 * digits.
 */
package app.auth.error

internal data class EmailWithDobOTPSendCodeException(override val message: String) :
    SelfExclusionException(message)
