/*
 * Gson fills tickets from the JSON key in the annotation, the same key the other reward ticket
 * wrappers use.
 */
package com.melrorel.domain.entities.prizes

import com.google.gson.annotations.SerializedName

data class AvailableRewardTickets(
    @SerializedName("BotB.Website.Models.CompetitionDetailsForAvailableRewardTickets")
    val tickets: List<RewardTicketBase>
)
