package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * Every field defaults to null; counts and limits are Int? so absence stays distinct from zero.
 */
data class SocialNextExtraDataDto(
    @b_2("countryCode") val countryCode: String? = null,
    @b_2("phoneNumberLastDigits") val phoneNumberLastDigits: String? = null,
    @b_2("leftVerifyCodeAttempts") val leftVerifyCodeAttempts: Int? = null,
    @b_2("leftSendCodeAttempts") val leftSendCodeAttempts: Int? = null,
    @b_2("firstName") val firstName: String? = null,
    @b_2("lastName") val lastName: String? = null,
    @b_2("email") val email: String? = null,
    @b_2("verifyCodeLimit") val verifyCodeLimit: Int? = null,
    @b_2("sendCodeByPhoneLimit") val sendCodeByPhoneLimit: Int? = null,
)
