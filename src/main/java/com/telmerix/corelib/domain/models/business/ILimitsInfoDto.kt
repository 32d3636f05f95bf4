package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Both fields are required, unlike most DTOs here, which have defaults.
 */
data class ILimitsInfoDto(
    @field:JsonFieldName("currency")
    val currency: String,
    @field:JsonFieldName("data")
    val data: List<LimitInfoItemDto>
)
