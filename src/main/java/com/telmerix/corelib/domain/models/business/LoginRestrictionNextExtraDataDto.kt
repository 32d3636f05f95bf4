/*
 * Carries the counters and phone details that Gson reads from the extraData of a restriction's
 * next step, and every value is nullable, so absent keys leave null.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * Counts are Int? so that a missing limit reads as null rather than zero.
 */
data class LoginRestrictionNextExtraDataDto(
    @SerializedName("leftVerifyCodeAttempts")
    val leftVerifyCodeAttempts: Int? = null,
    @SerializedName("leftSendCodeAttempts")
    val leftSendCodeAttempts: Int? = null,
    @SerializedName("verifyCodeLimit")
    val verifyCodeLimit: Int? = null,
    @SerializedName("sendCodeByPhoneLimit")
    val sendCodeByPhoneLimit: Int? = null,
    @SerializedName("phoneNumber")
    val phoneNumber: String? = null,
    @SerializedName("phoneNumberLastDigits")
    val phoneNumberLastDigits: String? = null,
    @SerializedName("countryCode")
    val countryCode: String? = null,
)
