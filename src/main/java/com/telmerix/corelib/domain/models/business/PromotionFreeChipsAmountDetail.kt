package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * All fields are optional.
 */
data class PromotionFreeChipsAmountDetail(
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

    @SerializedName("maxCapping")
    val maxCapping: Double? = null,
)
