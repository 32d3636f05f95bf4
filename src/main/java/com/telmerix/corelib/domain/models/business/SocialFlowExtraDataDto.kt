package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Wrapper object that may contain authHash, next data and the left failed login count.
 */
data class SocialFlowExtraDataDto(
    @field:JsonFieldName("authHash") val authHash: String? = null,
    @field:JsonFieldName("next") val next: SocialNextDto? = null,
    @field:JsonFieldName("leftFailedLoginCount") val leftFailedLoginCount: Int? = null
)
