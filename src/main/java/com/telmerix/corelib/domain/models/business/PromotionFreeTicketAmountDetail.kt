/*
 * Free-ticket promotion settings are read from JSON by Gson. The property set, key names and types
 * are the same as in PromotionFreeSpinAmountDetail.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * The games list holds FreeSpinsGamePromotionDto elements, the same element type the free-spin
 * detail uses. Every field defaults to null, so missing JSON keys leave it null.
 */
data class PromotionFreeTicketAmountDetail(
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
    val maxCapping: Double? = null
)
