/*
 * Ticket cart parsed from JSON: cart ID, currency code and Item groups, all nullable if absent.
 */
package com.melrorel.domain.entities.responses.spottheball.gettickets

import com.google.gson.annotations.SerializedName

data class GetTicketsResponse(
    @SerializedName("CartID")
    val cartID: Int?,
    @SerializedName("CurrencyCode")
    val currencyCode: String?,
    @SerializedName("Items")
    val items: List<Item>?
)
