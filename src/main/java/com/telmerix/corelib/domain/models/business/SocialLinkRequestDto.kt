package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * Link social account request.
 */
data class SocialLinkRequestDto(
    @field:SerializedName("authHash") val authHash: String? = null,
    @field:SerializedName("socialPlatform") val socialPlatform: String
)
