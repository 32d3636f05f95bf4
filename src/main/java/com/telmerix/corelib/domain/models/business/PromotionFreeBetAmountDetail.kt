/*
 * Carries a free-bet promotion's amount details, read from JSON by Gson under the serialized
 * names; amount and provider id are required, the rest optional.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * Unlike the bonus detail, which takes a single required gameId, this one may list several games.
 */
data class PromotionFreeBetAmountDetail(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("amountType")
    val amountType: AmountTypeDto?,
    @SerializedName("turnoverFactor")
    val turnoverFactor: PromotionTurnoverFactorDetail? = null,
    @SerializedName("maxCapping")
    val maxCapping: Double? = null,
    /** Game provider to which the free bet applies */
    @SerializedName("gameProviderId")
    val gameProviderId: String,
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("expirationDays")
    val expirationDays: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("games")
    val games: List<FreeSpinsGamePromotionDto>? = null,
)
