package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * All reward lists and both deposit bounds default to null, so callers must treat a missing value
 * separately from an empty list. Nothing here checks that minDepositAmount is at most
 * maxDepositAmount. Only isPreferred lacks a SerializedName annotation; it defaults to false.
 */
data class CampaignDto(
    @field:SerializedName("campaignId")
    val campaignId: String,
    @field:SerializedName("name")
    val name: String,
    val isPreferred: Boolean = false,
    @field:SerializedName("title")
    val title: String,
    @field:SerializedName("methods")
    val methods: List<String>? = null,
    @field:SerializedName("promo")
    val promo: List<PromotionPromoAmountDetail>? = null,
    @field:SerializedName("cash")
    val cash: List<PromotionAmountDetail>? = null,
    @field:SerializedName("freeSpin")
    val freeSpin: List<PromotionFreeSpinAmountDetail>? = null,
    @field:SerializedName("timedFreeSpin")
    val timedFreeSpin: List<PromotionTimedFreeSpinAmountDetail>? = null,
    @field:SerializedName("sportBonus")
    val sportBonus: List<SportBonusDetail>? = null,
    @field:SerializedName("freeBet")
    val freeBet: List<PromotionFreeSpinAmountDetail>? = null,
    @field:SerializedName("freeBonus")
    val freeBonus: List<PromotionFreeSpinAmountDetail>? = null,
    @field:SerializedName("freeTickets")
    val freeTickets: List<PromotionFreeTicketAmountDetail>? = null,
    @field:SerializedName("maxDepositAmount")
    val maxDepositAmount: Double? = null,
    @field:SerializedName("minDepositAmount")
    val minDepositAmount: Double? = null,
    @field:SerializedName("promotions")
    val promotions: List<CampaignPromotionsDto>? = null
)
