package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * Wrapper object that may contain authHash, next data and the left failed login count.
 */
data class SocialFlowExtraDataDto(
    @field:SerializedName("authHash") val authHash: String? = null,
    @field:SerializedName("next") val next: SocialNextDto? = null,
    @field:SerializedName("leftFailedLoginCount") val leftFailedLoginCount: Int? = null
)
