package com.melrorel.domain.entities.responses.cart

import nj.b_2

/**
 * Every field is nullable, so a missing count stays null, not zero.
 */
data class AddTicketsResponse(
    @b_2("AddTicketStatusResult") val addTicketStatusResult: String?,
    @b_2("Cart") val cart: Cart?,
    @b_2("TicketLimit") val ticketLimit: Int?,
    @b_2("TicketsAdded") val ticketsAdded: Int?,
    @b_2("TicketsRequested") val ticketsRequested: Int?
)
