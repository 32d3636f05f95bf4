package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Both fields are nullable but have no defaults, so each must be passed explicitly.
 */
data class PromotionTurnoverFactorDetail(
    @JsonFieldName("amount")
    val amount: Int?,

    @JsonFieldName("type")
    val type: PromotionType?
)
