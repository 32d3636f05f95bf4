package com.melrorel.domain.entities.responses.spottheball.removeticket

import nj.b_2

/**
 * Holds only the cart item ID, and that ID itself may be null.
 */
data class CartItem(
    @b_2("CartItemId")
    val cartItemId: Int?
)
