/*
 * Carries one promotion campaign decoded from JSON by Gson: title, name and campaign id, optional
 * currency and deposit bounds, optional product, and a separate nullable list of reward entries
 * for each kind.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * freeBonus is nullable but has no default, so Kotlin callers must pass it, even as null.
 */
data class PromotionResponseDto(
    @SerializedName("title")
    val title: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("campaignId")
    val campaignId: String,

    @SerializedName("currency")
    val currency: String? = null,

    @SerializedName("minDepositAmount")
    val minDepositAmount: Double? = null,

    @SerializedName("maxDepositAmount")
    val maxDepositAmount: Double? = null,

    @SerializedName("freeSpin")
    val freeSpin: List<PromotionFreeSpinAmountDetail>? = null,

    @SerializedName("promo")
    val promo: List<PromotionAmountDetail>? = null,

    @SerializedName("cash")
    val cash: List<PromotionPromoAmountDetail>? = null,

    @SerializedName("product")
    val product: ProductDto? = null,

    @SerializedName("freeBonus")
    val freeBonus: List<PromotionFreeBonusAmountDetail>?,
)
