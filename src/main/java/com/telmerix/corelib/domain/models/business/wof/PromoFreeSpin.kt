/*
 * Describes one free-spin reward: its provider, optional game or games, spin count, amount and
 * turnover settings.
 */
package com.telmerix.corelib.domain.models.business.wof

import com.telmerix.corelib.domain.models.business.PromotionTurnoverFactorDetail

/**
 * gameProviderId, amount, amountType, expirationDays and title have no default, so every caller
 * must pass them.
 */
data class PromoFreeSpin(
    val gameProviderId: String,
    val gameId: String?= null,
    val games:List<PromoGame>? = null,
    val count: Int?= null,
    val amount:Double,
    val amountType:String,
    val expirationDays:Int?,
    val turnoverFactor:PromotionTurnoverFactorDetail? = null,
    val title:String,
    val maxCapping:Double? = null
)
