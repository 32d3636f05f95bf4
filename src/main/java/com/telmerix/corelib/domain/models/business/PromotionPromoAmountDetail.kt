/*
 * Holds one cash reward entry of a promotion, decoded by Gson under each @SerializedName key;
 * PromotionResponseDto keeps a list of these under "cash".
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * Only amount and amountType lack defaults, so code building this must supply both; turnover,
 * capping, limit and display fields may stay null.
 */
data class PromotionPromoAmountDetail(
    @SerializedName("amount")
    val amount: Double,

    @SerializedName("amountType")
    val amountType: AmountTypeDto,

    @SerializedName("turnoverFactor")
    val turnoverFactor: PromotionTurnoverFactorDetail? = null,

    @SerializedName("maxCapping")
    val maxCapping: Double? = null,

    @SerializedName("maxLimit")
    val maxLimit: Double? = null,

    @SerializedName("imageUrl")
    val imageUrl: String? = null,

    @SerializedName("title")
    val title: String? = null
)
