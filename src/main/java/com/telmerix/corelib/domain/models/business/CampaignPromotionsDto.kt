/*
 * Gson maps a campaign's promotions, grouped by reward kind under the JSON keys below, onto this
 * DTO. Any key missing from the JSON leaves its list null, so callers must null-check each list
 * before reading it.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * freeSpin, freeBet and freeBonus share PromotionFreeSpinAmountDetail as their element type, so
 * only the field tells those three reward kinds apart.
 */
data class CampaignPromotionsDto(
    @SerializedName("promo")
    val promo: List<PromotionPromoAmountDetail>? = null,

    @SerializedName("cash")
    val cash: List<PromotionAmountDetail>? = null,

    @SerializedName("freeSpin")
    val freeSpin: List<PromotionFreeSpinAmountDetail>? = null,

    @SerializedName("timedFreeSpin")
    val timedFreeSpin: List<PromotionTimedFreeSpinAmountDetail>? = null,

    @SerializedName("sportBonus")
    val sportBonus: List<SportBonusDetail>? = null,

    @SerializedName("freeBet")
    val freeBet: List<PromotionFreeSpinAmountDetail>? = null,

    @SerializedName("freeBonus")
    val freeBonus: List<PromotionFreeSpinAmountDetail>? = null,

    @SerializedName("freeTickets")
    val freeTickets: List<PromotionFreeTicketAmountDetail>? = null,

    @SerializedName("textPrize")
    val textPrize: List<PromotionTextPrizeDetail>? = null
)
