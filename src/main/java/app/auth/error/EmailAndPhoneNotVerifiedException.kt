package app.auth.error

/** Neither the e-mail address nor the phone number is verified yet; handled like the other OTP send-code errors. */
internal data class EmailAndPhoneNotVerifiedException(
    override val message: String
) : SelfExclusionException(message)
