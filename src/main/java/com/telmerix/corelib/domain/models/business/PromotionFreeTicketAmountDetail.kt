package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * Same fields as PromotionFreeSpinAmountDetail, including the games list typed
 * FreeSpinsGamePromotionDto; all are nullable and default to null.
 */
data class PromotionFreeTicketAmountDetail(
    @b_2("gameId")
    val gameId: String? = null,
    @b_2("title")
    val title: String? = null,
    @b_2("expirationDays")
    val expirationDays: Int? = null,
    @b_2("gameProviderId")
    val gameProviderId: String? = null,
    @b_2("games")
    val games: List<FreeSpinsGamePromotionDto>? = null,
    @b_2("count")
    val count: Int? = null,
    @b_2("amount")
    val amount: Double? = null,
    @b_2("amountType")
    val amountType: AmountTypeDto? = null,
    @b_2("turnoverFactor")
    val turnoverFactor: PromotionTurnoverFactorDetail? = null,
    @b_2("maxCapping")
    val maxCapping: Double? = null
)
