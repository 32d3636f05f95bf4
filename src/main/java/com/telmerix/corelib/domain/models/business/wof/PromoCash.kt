/*
 * Holds the same four fields as Promo, yet a Promo never equals a PromoCash.
 */
package com.telmerix.corelib.domain.models.business.wof

import com.telmerix.corelib.domain.models.business.PromotionTurnoverFactorDetail

data class PromoCash(
    val amount: Double,
    val amountType: String,
    val turnoverFactor: PromotionTurnoverFactorDetail? = null,
    val maxCapping: Double? = null
)
