/*
 * Cart state mapped from JSON by Gson; all four fields are nullable, so an absent emptiness flag,
 * count or reward data reads as null.
 */
package com.melrorel.domain.entities.responses.cart

import com.google.gson.annotations.SerializedName

data class CartResponse(
    @SerializedName("IsCartEmpty") val isCartEmpty: Boolean?,
    @SerializedName("TotalTicketCount") val totalTicketCount: Int?,
    @SerializedName("HasRewardTickets") val hasRewardTickets: Boolean?,
    @SerializedName("HasRewardTicketsList") val hasRewardTicketsList: List<Int>?
)
