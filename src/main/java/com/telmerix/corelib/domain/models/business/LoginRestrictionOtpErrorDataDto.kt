/*
 * Holds the extraData of an OTP error envelope: an error code, an authHash and a nested next step,
 * all nullable.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class LoginRestrictionOtpErrorDataDto(
    @SerializedName("errorCode")
    val errorCode: String? = null,
    @SerializedName("authHash")
    val authHash: String? = null,
    @SerializedName("next")
    val next: LoginRestrictionNextDto? = null,
)
