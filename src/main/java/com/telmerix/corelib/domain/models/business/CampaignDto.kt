package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * All reward lists and both deposit bounds default to null, so callers must treat a missing value
 * separately from an empty list. Nothing here checks that minDepositAmount is at most
 * maxDepositAmount. Only isPreferred lacks a b_2 annotation; it defaults to false.
 */
data class CampaignDto(
    @field:b_2("campaignId")
    val campaignId: String,
    @field:b_2("name")
    val name: String,
    val isPreferred: Boolean = false,
    @field:b_2("title")
    val title: String,
    @field:b_2("methods")
    val methods: List<String>? = null,
    @field:b_2("promo")
    val promo: List<PromotionPromoAmountDetail>? = null,
    @field:b_2("cash")
    val cash: List<PromotionAmountDetail>? = null,
    @field:b_2("freeSpin")
    val freeSpin: List<PromotionFreeSpinAmountDetail>? = null,
    @field:b_2("timedFreeSpin")
    val timedFreeSpin: List<PromotionTimedFreeSpinAmountDetail>? = null,
    @field:b_2("sportBonus")
    val sportBonus: List<SportBonusDetail>? = null,
    @field:b_2("freeBet")
    val freeBet: List<PromotionFreeSpinAmountDetail>? = null,
    @field:b_2("freeBonus")
    val freeBonus: List<PromotionFreeSpinAmountDetail>? = null,
    @field:b_2("freeTickets")
    val freeTickets: List<PromotionFreeTicketAmountDetail>? = null,
    @field:b_2("maxDepositAmount")
    val maxDepositAmount: Double? = null,
    @field:b_2("minDepositAmount")
    val minDepositAmount: Double? = null,
    @field:b_2("promotions")
    val promotions: List<CampaignPromotionsDto>? = null
)
