/*
 * Gson fills tickets from the JSON key named in the annotation, the same key the available and
 * played wrappers use.
 */
package com.melrorel.domain.entities.prizes

import com.google.gson.annotations.SerializedName

data class ExpiredRewardTickets(
    @SerializedName("BotB.Website.Models.CompetitionDetailsForAvailableRewardTickets")
    val tickets: List<RewardTicketBase>
)
