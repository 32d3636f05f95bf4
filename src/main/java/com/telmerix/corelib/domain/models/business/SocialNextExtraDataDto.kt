/*
 * Optional data that can come with a next action: the country code and last digits of a phone
 * number, the remaining and maximum counts for sending and verifying codes, and a first name, last
 * name and email.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a key missing from the JSON leaves its field
 * null, and the counts must be null-checked before any arithmetic or comparison.
 */
data class SocialNextExtraDataDto(
    @SerializedName("countryCode") val countryCode: String? = null,
    @SerializedName("phoneNumberLastDigits") val phoneNumberLastDigits: String? = null,
    @SerializedName("leftVerifyCodeAttempts") val leftVerifyCodeAttempts: Int? = null,
    @SerializedName("leftSendCodeAttempts") val leftSendCodeAttempts: Int? = null,
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("lastName") val lastName: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("verifyCodeLimit") val verifyCodeLimit: Int? = null,
    @SerializedName("sendCodeByPhoneLimit") val sendCodeByPhoneLimit: Int? = null,
)
