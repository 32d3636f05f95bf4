package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * amount and gameProviderId are required and non-null; amountType may be null but has no default,
 * so callers must pass it.
 */
data class PromotionFreeBetAmountDetail(
    @b_2("amount")
    val amount: Double,
    @b_2("amountType")
    val amountType: AmountTypeDto?,
    @b_2("turnoverFactor")
    val turnoverFactor: PromotionTurnoverFactorDetail? = null,
    @b_2("maxCapping")
    val maxCapping: Double? = null,
    /** Game provider to which the free bet applies */
    @b_2("gameProviderId")
    val gameProviderId: String,
    @b_2("count")
    val count: Int? = null,
    @b_2("expirationDays")
    val expirationDays: Int? = null,
    @b_2("title")
    val title: String? = null,
    @b_2("games")
    val games: List<FreeSpinsGamePromotionDto>? = null,
)
