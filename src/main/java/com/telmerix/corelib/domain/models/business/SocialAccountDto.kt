package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Single social account entry with linking status.
 */
data class SocialAccountDto(
    @field:JsonFieldName("socialPlatform") val socialPlatform: String? = null,
    @field:JsonFieldName("linked") val linked: Boolean? = null,
    @field:JsonFieldName("playerInfo") val playerInfo: SocialPlayerInfoDto? = null
)
