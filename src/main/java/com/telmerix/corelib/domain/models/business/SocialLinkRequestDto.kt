package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Link social account request.
 */
data class SocialLinkRequestDto(
    @field:JsonFieldName("authHash") val authHash: String? = null,
    @field:JsonFieldName("socialPlatform") val socialPlatform: String
)
