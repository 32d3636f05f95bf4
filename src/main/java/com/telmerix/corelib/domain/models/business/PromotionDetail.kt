/*
 * Holds a promotion's prizes as Gson-mapped data: each reward kind is an optional list bound to
 * its own JSON key, and an optional product type sits beside these lists.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin gives the class a no-argument constructor. Any key
 * missing from the JSON stays null. Readers must therefore null-check each list, and an empty list
 * is a separate case from a missing one.
 */
data class PromotionDetail(
    @SerializedName("freeSpin")
    val freeSpin: List<PromotionFreeSpinAmountDetail>? = null,
    @SerializedName("freeTickets")
    val freeTickets: List<PromotionFreeTicketAmountDetail>? = null,
    @SerializedName("timedFreeSpin")
    val timedFreeSpin: List<PromotionTimedFreeSpinAmountDetail>? = null,
    @SerializedName("sportBonus")
    val sportBonus: List<SportBonusDetail>? = null,
    @SerializedName("freeChips")
    val freeChips: List<PromotionFreeChipsAmountDetail>? = null,
    @SerializedName("promo")
    val promo: List<PromotionAmountDetail>? = null,
    @SerializedName("cash")
    val cash: List<PromotionPromoAmountDetail>? = null,
    @SerializedName("freeBonus")
    val freeBonus: List<PromotionFreeBonusAmountDetail>? = null,
    @SerializedName("joinToCampaigns")
    val joinToCampaigns: List<PromotionJoinToCampaign>? = null,
    @SerializedName("product")
    val product: ProductType? = null,
    @SerializedName("freeBet")
    val freeBet: List<PromotionFreeBetAmountDetail>? = null,
    @SerializedName("textPrize")
    val textPrize: List<PromotionTextPrizeDetail>? = null
)
