package app.auth.error

/** The phone a restricted login must verify by OTP, with the attempts the server still allows. */
data class PendingPhoneState(
    val phoneNumber: String,
    val leftVerifyCodeAttempts: Int?,
    val leftSendCodeAttempts: Int?
)
