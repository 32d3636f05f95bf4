package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * Every property is nullable, so readers must handle any field being absent. Only sportBonus,
 * triggerConditions and endTimestamp default to null, so constructor calls may omit just those
 * three. As a data class, equality and hashing compare every property, lists included.
 */
data class PromotionResponseDtoV2(
    @b_2("title")
    val title: String?,
    @b_2("name")
    val name: String?,
    @b_2("shortDescription")
    val shortDescription: String?,
    @b_2("eventType")
    val eventType: String?,
    @b_2("campaignId")
    val campaignId: String?,
    @b_2("currency")
    val currency: String?,
    @b_2("minDepositAmount")
    val minDepositAmount: Int?,
    @b_2("maxDepositAmount")
    val maxDepositAmount: String?,

    @b_2("freeSpin")
    val freeSpin: List<PromotionFreeSpinAmountDetail>?,
    @b_2("freeTickets")
    val freeTickets: List<PromotionFreeTicketAmountDetail>?,
    @b_2("timedFreeSpin")
    val timedFreeSpin: List<PromotionTimedFreeSpinAmountDetail>?,
    @b_2("promo")
    val promo: List<PromotionAmountDetail>?,
    @b_2("cash")
    val cash: List<PromotionPromoAmountDetail>?,
    @b_2("freeBonus")
    val freeBonus: List<PromotionFreeBonusAmountDetail>?,
    @b_2("joinToCampaigns")
    val joinToCampaigns: List<PromotionJoinToCampaign>?,
    @b_2("product")
    val product: ProductType?,
    @b_2("freeBet")
    val freeBet: List<PromotionFreeBetAmountDetail>?,
    @b_2("sportBonus")
    val sportBonus: List<SportBonusDetail>? = null,

    @b_2("triggerConditions")
    val triggerConditions: List<List<TriggerConditionDto>>? = null,

    @b_2("endTimestamp")
    val endTimestamp: Long? = null
)
