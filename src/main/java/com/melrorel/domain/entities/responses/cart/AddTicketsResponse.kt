/*
 * Outcome of a request to add tickets, mapped from JSON by Gson; every field is nullable, so
 * callers must handle a missing status, cart or count.
 */
package com.melrorel.domain.entities.responses.cart

import com.google.gson.annotations.SerializedName

data class AddTicketsResponse(
    @SerializedName("AddTicketStatusResult") val addTicketStatusResult: String?,
    @SerializedName("Cart") val cart: Cart?,
    @SerializedName("TicketLimit") val ticketLimit: Int?,
    @SerializedName("TicketsAdded") val ticketsAdded: Int?,
    @SerializedName("TicketsRequested") val ticketsRequested: Int?
)
