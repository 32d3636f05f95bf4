package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * Requires one gameId alongside amount and gameProviderId, with no games list; amountType must
 * still be passed, even as null.
 */
data class PromotionFreeBonusAmountDetail(
    @b_2("amount")
    val amount: Double,
    @b_2("amountType")
    val amountType: AmountTypeDto?,
    @b_2("turnoverFactor")
    val turnoverFactor: PromotionTurnoverFactorDetail? = null,
    @b_2("maxCapping")
    val maxCapping: Double? = null,

    @b_2("expirationDays")
    val expirationDays: Int? = null,
    @b_2("title")
    val title: String? = null,

    @b_2("gameProviderId")
    val gameProviderId: String,
    @b_2("gameId")
    val gameId: String,

    @b_2("count")
    val count: Int? = null,
)
