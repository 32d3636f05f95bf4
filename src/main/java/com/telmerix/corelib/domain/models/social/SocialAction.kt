/*
 * Names each social sign-in step and the exact string that stands for it in transport.
 */
package com.telmerix.corelib.domain.models.social

enum class SocialAction(val wire: String) {
    REGISTER("SocialRegister"),
    COMPLETE_REGISTER("SocialCompleteRegister"),
    VERIFY_PASSWORD("VerifyPassword"),
    SEND_OTP("PhoneOTPSendCodeV2"),
    VERIFY_OTP("PhoneOTPVerifyCodeV2"),
    AUTO_LINK("SocialAutoLink"),
    MANUAL_LINK("SocialManualLink"),
    UNLINK("SocialUnlink"),
    LOGIN("SocialLogin"),
    HOME("GoToHomePage"),
    NONE("NoActionAvailable");

    companion object {
        /**
         * Exact, case-sensitive match; a null or unknown string yields null.
         */
        fun fromWireOrNull(wire: String?): SocialAction? =
            entries.firstOrNull { it.wire == wire }
    }
}
