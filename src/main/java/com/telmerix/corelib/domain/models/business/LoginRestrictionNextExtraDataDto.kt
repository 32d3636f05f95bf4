package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * Every count defaults to null, not zero, so a missing value never reads as no attempts left.
 */
data class LoginRestrictionNextExtraDataDto(
    @b_2("leftVerifyCodeAttempts")
    val leftVerifyCodeAttempts: Int? = null,
    @b_2("leftSendCodeAttempts")
    val leftSendCodeAttempts: Int? = null,
    @b_2("verifyCodeLimit")
    val verifyCodeLimit: Int? = null,
    @b_2("sendCodeByPhoneLimit")
    val sendCodeByPhoneLimit: Int? = null,
    @b_2("phoneNumber")
    val phoneNumber: String? = null,
    @b_2("phoneNumberLastDigits")
    val phoneNumberLastDigits: String? = null,
    @b_2("countryCode")
    val countryCode: String? = null,
)
