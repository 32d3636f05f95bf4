/*
 * Parsed cart item ID, null when the JSON omits that key.
 */
package com.melrorel.domain.entities.responses.spottheball.removeticket

import com.google.gson.annotations.SerializedName

data class CartItem(
    @SerializedName("CartItemId")
    val cartItemId: Int?
)
