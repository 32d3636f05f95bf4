package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * Only amount and amountType are required; every other field defaults to null and may be absent.
 */
data class PromotionAmountDetail(
    @b_2("amount")
    val amount: Double,

    @b_2("amountType")
    val amountType: AmountTypeDto,

    @b_2("turnoverFactor")
    val turnoverFactor: PromotionTurnoverFactorDetail? = null,

    @b_2("maxCapping")
    val maxCapping: Double? = null,

    @b_2("imageUrl")
    val imageUrl: String? = null,

    @b_2("title")
    val title: String? = null,

    @b_2("expirationDays")
    val expirationDays: Int? = null,

    @b_2("returnAmount")
    val returnAmount: ReturnAmount? = null
)
