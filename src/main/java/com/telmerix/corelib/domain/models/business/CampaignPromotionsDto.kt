package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Every list is nullable with a null default, so callers must treat null and empty alike. freeBet
 * and freeBonus share the free-spin detail type.
 */
data class CampaignPromotionsDto(
    @JsonFieldName("promo")
    val promo: List<PromotionPromoAmountDetail>? = null,

    @JsonFieldName("cash")
    val cash: List<PromotionAmountDetail>? = null,

    @JsonFieldName("freeSpin")
    val freeSpin: List<PromotionFreeSpinAmountDetail>? = null,

    @JsonFieldName("timedFreeSpin")
    val timedFreeSpin: List<PromotionTimedFreeSpinAmountDetail>? = null,

    @JsonFieldName("sportBonus")
    val sportBonus: List<SportBonusDetail>? = null,

    @JsonFieldName("freeBet")
    val freeBet: List<PromotionFreeSpinAmountDetail>? = null,

    @JsonFieldName("freeBonus")
    val freeBonus: List<PromotionFreeSpinAmountDetail>? = null,

    @JsonFieldName("freeTickets")
    val freeTickets: List<PromotionFreeTicketAmountDetail>? = null,

    @JsonFieldName("textPrize")
    val textPrize: List<PromotionTextPrizeDetail>? = null
)
