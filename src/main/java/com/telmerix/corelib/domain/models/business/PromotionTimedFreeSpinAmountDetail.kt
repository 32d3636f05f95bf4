package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Every field is nullable and defaults to null, so keys missing from the JSON stay null. Callers
 * must null-check each field rather than assume zero, false or an empty list.
 */
data class PromotionTimedFreeSpinAmountDetail(
    @JsonFieldName("gameId")
    val gameId: String? = null,

    @JsonFieldName("title")
    val title: String? = null,

    @JsonFieldName("expirationDays")
    val expirationDays: Int? = null,

    @JsonFieldName("gameProviderId")
    val gameProviderId: String? = null,

    @JsonFieldName("games")
    val games: List<FreeSpinsGamePromotionDto>? = null,

    @JsonFieldName("count")
    val count: Int? = null,

    @JsonFieldName("amount")
    val amount: Double? = null,

    @JsonFieldName("amountType")
    val amountType: AmountTypeDto? = null,

    @JsonFieldName("turnoverFactor")
    val turnoverFactor: PromotionTurnoverFactorDetail? = null,

    @JsonFieldName("maxCapping")
    val maxCapping: Double? = null,

    @JsonFieldName("interval")
    val interval: Int? = null,

    @JsonFieldName("isSureWinEnabled")
    val isSureWinEnabled: Boolean? = null,
)
