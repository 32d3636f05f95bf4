/*
 * Bundles one campaign's reward lists with its product, minimum deposit amount and event type.
 */
package com.telmerix.corelib.domain.models.business.wof

/**
 * eventType is a plain String, not WOFEventType; freeBonus and freeBet may be null, but the other
 * lists may not.
 */
data class WOFPromotion(
    val campaignId: String,
    val name: String,
    val title:String,
    val promo: List<Promo>,
    val cash: List<PromoCash>,
    val freeSpin: List<PromoFreeSpin>,
    val product: String,
    val minDepositAmount:Int,
    val freeBonus: List<PromoFreeBonus>?,
    val freeBet: List<PromoFreeBet>?,
    val eventType:String
)
