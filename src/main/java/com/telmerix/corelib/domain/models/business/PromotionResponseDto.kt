package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Unlike the other optional lists, freeBonus is nullable but has no default, so every constructor
 * call must pass it, even as null. title, name and campaignId are the only non-null fields.
 */
data class PromotionResponseDto(
    @JsonFieldName("title")
    val title: String,

    @JsonFieldName("name")
    val name: String,

    @JsonFieldName("campaignId")
    val campaignId: String,

    @JsonFieldName("currency")
    val currency: String? = null,

    @JsonFieldName("minDepositAmount")
    val minDepositAmount: Double? = null,

    @JsonFieldName("maxDepositAmount")
    val maxDepositAmount: Double? = null,

    @JsonFieldName("freeSpin")
    val freeSpin: List<PromotionFreeSpinAmountDetail>? = null,

    @JsonFieldName("promo")
    val promo: List<PromotionAmountDetail>? = null,

    @JsonFieldName("cash")
    val cash: List<PromotionPromoAmountDetail>? = null,

    @JsonFieldName("product")
    val product: ProductDto? = null,

    @JsonFieldName("freeBonus")
    val freeBonus: List<PromotionFreeBonusAmountDetail>?,
)
