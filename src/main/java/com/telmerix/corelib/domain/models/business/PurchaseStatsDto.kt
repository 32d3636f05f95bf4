/*
 * Holds order counts read by Gson from JSON, and each count stays null when its key is absent.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class PurchaseStatsDto(
    @SerializedName("totalOrderCount")
    val totalOrderCount: Int? = null,

    @SerializedName("totalPaidOrderCount")
    val totalPaidOrderCount: Int? = null,

    @SerializedName("totalFreeOrderCount")
    val totalFreeOrderCount: Int? = null
)
