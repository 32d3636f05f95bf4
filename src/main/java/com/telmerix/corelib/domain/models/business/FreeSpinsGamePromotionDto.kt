package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * coins can be null as well as empty; callers must handle both.
 */
data class FreeSpinsGamePromotionDto(
    @JsonFieldName("gameId")
    val gameId: String?,
    @JsonFieldName("promotionId")
    val promotionId: String?,
    @JsonFieldName("vendorId")
    val vendorId: String?,
    @JsonFieldName("coins")
    val coins: List<FreeSpinsCoinsConfigDto>?
)
