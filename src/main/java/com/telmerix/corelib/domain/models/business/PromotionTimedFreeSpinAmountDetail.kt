/*
 * Carries one timed free-spin promotion's settings as Gson maps them from JSON, with each property
 * bound to its SerializedName key rather than to its Kotlin name.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable and default to null, so a missing key leaves null instead of
 * failing, and turnoverFactor nests its own amount and type.
 */
data class PromotionTimedFreeSpinAmountDetail(
    @SerializedName("gameId")
    val gameId: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("expirationDays")
    val expirationDays: Int? = null,

    @SerializedName("gameProviderId")
    val gameProviderId: String? = null,

    @SerializedName("games")
    val games: List<FreeSpinsGamePromotionDto>? = null,

    @SerializedName("count")
    val count: Int? = null,

    @SerializedName("amount")
    val amount: Double? = null,

    @SerializedName("amountType")
    val amountType: AmountTypeDto? = null,

    @SerializedName("turnoverFactor")
    val turnoverFactor: PromotionTurnoverFactorDetail? = null,

    @SerializedName("maxCapping")
    val maxCapping: Double? = null,

    @SerializedName("interval")
    val interval: Int? = null,

    @SerializedName("isSureWinEnabled")
    val isSureWinEnabled: Boolean? = null,
)
