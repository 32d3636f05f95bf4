package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Element type of PromotionResponseDto.cash. Only amount and amountType are required; every other
 * field defaults to null when omitted.
 */
data class PromotionPromoAmountDetail(
    @JsonFieldName("amount")
    val amount: Double,

    @JsonFieldName("amountType")
    val amountType: AmountTypeDto,

    @JsonFieldName("turnoverFactor")
    val turnoverFactor: PromotionTurnoverFactorDetail? = null,

    @JsonFieldName("maxCapping")
    val maxCapping: Double? = null,

    @JsonFieldName("maxLimit")
    val maxLimit: Double? = null,

    @JsonFieldName("imageUrl")
    val imageUrl: String? = null,

    @JsonFieldName("title")
    val title: String? = null
)
