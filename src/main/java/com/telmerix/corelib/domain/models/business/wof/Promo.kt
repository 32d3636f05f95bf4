/*
 * Immutable value pairing an amount and type string with optional turnover factor and cap.
 */
package com.telmerix.corelib.domain.models.business.wof

import com.telmerix.corelib.domain.models.business.PromotionTurnoverFactorDetail

data class Promo(
    val amount: Double,
    val amountType: String,
    val turnoverFactor: PromotionTurnoverFactorDetail? = null,
    val maxCapping: Double? = null
)
