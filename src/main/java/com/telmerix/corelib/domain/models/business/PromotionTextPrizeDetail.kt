/*
 * Gson-mapped text prize with display fields, value and tax, all nullable and defaulting to null.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class PromotionTextPrizeDetail(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("subtitle")
    val subtitle: String? = null,

    @SerializedName("imageUrl")
    val imageUrl: String? = null,

    @SerializedName("value")
    val value: Double? = null,

    @SerializedName("tax")
    val tax: Double? = null
)
