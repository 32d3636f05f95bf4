/*
 * Status of one contact method: whether it is verified, its value, and whether the site requires
 * it.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class VerificationStatusResponseDto(
    @SerializedName("method")
    val method: VerificationStatusMethodDto,

    @SerializedName("verified")
    val verified: Boolean,

    @SerializedName("value")
    val value: String,

    @SerializedName("requiredBySite")
    val requiredBySite: Boolean,

    @SerializedName("leftCountAttempt")
    val leftCountAttempt: Int? = null,

    @SerializedName("leftVerificationCount")
    val leftVerificationCount: Int? = null
)
