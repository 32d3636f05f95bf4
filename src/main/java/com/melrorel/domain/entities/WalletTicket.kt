/*
 * Holds one prize ticket read from JSON through Gson field names. Its quantity feeds the category
 * total, and its name, end time and tag colour may be absent.
 */
package com.melrorel.domain.entities

import com.google.gson.annotations.SerializedName

data class WalletTicket(
    @SerializedName("prizeName") val prizeName: String? = null,
    @SerializedName("prizeImage") val prizeImage: String,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("prizeURL") val prizeURL: String,
    @SerializedName("endTime") val endTime: String? = null,
    @SerializedName("timeTagColor") val timeTagColor: String? = null,
)
