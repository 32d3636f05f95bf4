/*
 * Holds one promotion as it arrives in JSON, with Gson mapping each key named in @SerializedName
 * onto a property. Each reward kind comes as its own list of detail objects, and every property is
 * nullable, so a key missing from the payload leaves null.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * The null defaults on the last three properties apply only when Kotlin code calls the
 * constructor; Gson sets fields without running it, so an absent key leaves null either way.
 * triggerConditions is a list of lists of conditions.
 */
data class PromotionResponseDtoV2(
    @SerializedName("title")
    val title: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("shortDescription")
    val shortDescription: String?,
    @SerializedName("eventType")
    val eventType: String?,
    @SerializedName("campaignId")
    val campaignId: String?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("minDepositAmount")
    val minDepositAmount: Int?,
    @SerializedName("maxDepositAmount")
    val maxDepositAmount: String?,

    @SerializedName("freeSpin")
    val freeSpin: List<PromotionFreeSpinAmountDetail>?,
    @SerializedName("freeTickets")
    val freeTickets: List<PromotionFreeTicketAmountDetail>?,
    @SerializedName("timedFreeSpin")
    val timedFreeSpin: List<PromotionTimedFreeSpinAmountDetail>?,
    @SerializedName("promo")
    val promo: List<PromotionAmountDetail>?,
    @SerializedName("cash")
    val cash: List<PromotionPromoAmountDetail>?,
    @SerializedName("freeBonus")
    val freeBonus: List<PromotionFreeBonusAmountDetail>?,
    @SerializedName("joinToCampaigns")
    val joinToCampaigns: List<PromotionJoinToCampaign>?,
    @SerializedName("product")
    val product: ProductType?,
    @SerializedName("freeBet")
    val freeBet: List<PromotionFreeBetAmountDetail>?,
    @SerializedName("sportBonus")
    val sportBonus: List<SportBonusDetail>? = null,

    @SerializedName("triggerConditions")
    val triggerConditions: List<List<TriggerConditionDto>>? = null,

    @SerializedName("endTimestamp")
    val endTimestamp: Long? = null
)
