/*
 * Describes one promotion amount: the required amount and its AmountTypeDto, plus nullable
 * turnover, cap, display, expiry and return details. Each JSON key is named explicitly, so
 * renaming a property does not change the wire format.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class PromotionAmountDetail(
    @SerializedName("amount")
    val amount: Double,

    @SerializedName("amountType")
    val amountType: AmountTypeDto,

    @SerializedName("turnoverFactor")
    val turnoverFactor: PromotionTurnoverFactorDetail? = null,

    @SerializedName("maxCapping")
    val maxCapping: Double? = null,

    @SerializedName("imageUrl")
    val imageUrl: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("expirationDays")
    val expirationDays: Int? = null,

    @SerializedName("returnAmount")
    val returnAmount: ReturnAmount? = null
)
