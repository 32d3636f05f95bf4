/*
 * Carries a free-bonus promotion's amount details as Gson maps them by serialized name, with
 * amount, provider id and game id required.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * Ties the bonus to exactly one game through gameId and has no games list, unlike the free-bet
 * detail.
 */
data class PromotionFreeBonusAmountDetail(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("amountType")
    val amountType: AmountTypeDto?,
    @SerializedName("turnoverFactor")
    val turnoverFactor: PromotionTurnoverFactorDetail? = null,
    @SerializedName("maxCapping")
    val maxCapping: Double? = null,

    @SerializedName("expirationDays")
    val expirationDays: Int? = null,
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("gameProviderId")
    val gameProviderId: String,
    @SerializedName("gameId")
    val gameId: String,

    @SerializedName("count")
    val count: Int? = null,
)
