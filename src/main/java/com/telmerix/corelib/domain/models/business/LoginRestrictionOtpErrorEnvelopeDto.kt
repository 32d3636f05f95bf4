/*
 * Top-level OTP error body that Gson parses: code, message and extraData, which nests the authHash
 * and next step.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class LoginRestrictionOtpErrorEnvelopeDto(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("extraData")
    val extraData: LoginRestrictionOtpErrorDataDto? = null,
)
