package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Every key is optional and defaults to null, not an empty list, so callers must tell an absent
 * list from an empty one. product is the only single value rather than a list.
 */
data class PromotionDetail(
    @JsonFieldName("freeSpin")
    val freeSpin: List<PromotionFreeSpinAmountDetail>? = null,
    @JsonFieldName("freeTickets")
    val freeTickets: List<PromotionFreeTicketAmountDetail>? = null,
    @JsonFieldName("timedFreeSpin")
    val timedFreeSpin: List<PromotionTimedFreeSpinAmountDetail>? = null,
    @JsonFieldName("sportBonus")
    val sportBonus: List<SportBonusDetail>? = null,
    @JsonFieldName("freeChips")
    val freeChips: List<PromotionFreeChipsAmountDetail>? = null,
    @JsonFieldName("promo")
    val promo: List<PromotionAmountDetail>? = null,
    @JsonFieldName("cash")
    val cash: List<PromotionPromoAmountDetail>? = null,
    @JsonFieldName("freeBonus")
    val freeBonus: List<PromotionFreeBonusAmountDetail>? = null,
    @JsonFieldName("joinToCampaigns")
    val joinToCampaigns: List<PromotionJoinToCampaign>? = null,
    @JsonFieldName("product")
    val product: ProductType? = null,
    @JsonFieldName("freeBet")
    val freeBet: List<PromotionFreeBetAmountDetail>? = null,
    @JsonFieldName("textPrize")
    val textPrize: List<PromotionTextPrizeDetail>? = null
)
