/*
 * Groups optional phone, name, email and attempt-limit values into one immutable data class.
 */
package com.telmerix.corelib.domain.models.social

/**
 * Every field defaults to null, so a caller can pass by name only the values it has.
 */
data class SocialNextExtraData(
    val phoneNumberPrefix: String? = null,
    val countryCode: String? = null,
    val phoneNumberLastDigits: String? = null,
    val leftVerifyCodeAttempts: Int? = null,
    val leftSendCodeAttempts: Int? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val verifyCodeLimit: Int? = null,
    val sendCodeByPhoneLimit: Int? = null,
    val leftFailedLoginCount: Int? = null,
)
