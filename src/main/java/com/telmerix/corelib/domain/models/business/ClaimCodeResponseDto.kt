/*
 * Response to a code claim, holding a nullable code and a nullable list of result entries.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class ClaimCodeResponseDto(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("result")
    val result: List<ClaimCodeResultDto>? = null
)
