/*
 * Pairs a CompetitionId with an optional ticket count read from TicketsInComp.
 */
package com.melrorel.domain.entities.responses.subscription

import com.google.gson.annotations.SerializedName

data class SubscriptionComp(
    @SerializedName("CompetitionId") val id: String,
    @SerializedName("TicketsInComp") val ticketsInComp: Int?
)
