package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * Single social account entry with linking status.
 */
data class SocialAccountDto(
    @field:SerializedName("socialPlatform") val socialPlatform: String? = null,
    @field:SerializedName("linked") val linked: Boolean? = null,
    @field:SerializedName("playerInfo") val playerInfo: SocialPlayerInfoDto? = null
)
