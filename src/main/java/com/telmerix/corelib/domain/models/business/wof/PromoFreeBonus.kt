/*
 * Immutable value with PromoFreeBet's fields plus game id, count and turnover factor.
 */
package com.telmerix.corelib.domain.models.business.wof

import com.telmerix.corelib.domain.models.business.PromotionTurnoverFactorDetail

/**
 * count and expirationDays have no defaults, so callers must pass both, even as null.
 */
data class PromoFreeBonus(
    val gameProviderId: String,
    val gameId: String? = null,
    val count: Int?,
    val expirationDays: Int?,
    val maxCapping: Double? = null,
    val amount: Double,
    val amountType: String,
    val turnoverFactor: PromotionTurnoverFactorDetail? = null,
    val title:String
)
