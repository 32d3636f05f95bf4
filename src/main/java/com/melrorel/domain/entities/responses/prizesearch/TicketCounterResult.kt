/*
 * Maps ticket sales figures. The sold and total counts are strings that need parsing, while the
 * percentage arrives as a ready Double.
 */
package com.melrorel.domain.entities.responses.prizesearch

import com.google.gson.annotations.SerializedName

data class TicketCounterResult(
    @SerializedName("SoldTickets")
    val soldTickets: String? = null,
    @SerializedName("TotalTickets")
    val totalTickets: String? = null,
    @SerializedName("SoldPercentage")
    val soldPercentage: Double? = null
)
