/*
 * Cart summary mapped by Gson, holding only a nullable total ticket count.
 */
package com.melrorel.domain.entities.responses.cart

import com.google.gson.annotations.SerializedName

data class Cart(
    @SerializedName("TotalTicketCount") val totalTicketCount: Int?
)
