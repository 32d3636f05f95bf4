package com.melrorel.domain.entities.responses.spottheball.removeticket

import nj.b_2

/**
 * The cart items list may be null, which callers must tell apart from empty.
 */
data class RemoveTicketResponse(
    @b_2("CartItems")
    val cartItems: List<CartItem>?
)
