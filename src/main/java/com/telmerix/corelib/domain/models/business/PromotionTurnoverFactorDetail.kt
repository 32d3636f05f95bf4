/*
 * Pairs a turnover amount with the PromotionType it applies to; both are nullable.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class PromotionTurnoverFactorDetail(
    @SerializedName("amount")
    val amount: Int?,

    @SerializedName("type")
    val type: PromotionType?
)
