/*
 * Parsed list of CartItem IDs, null when the JSON omits it.
 */
package com.melrorel.domain.entities.responses.spottheball.removeticket

import com.google.gson.annotations.SerializedName

data class RemoveTicketResponse(
    @SerializedName("CartItems")
    val cartItems: List<CartItem>?
)
