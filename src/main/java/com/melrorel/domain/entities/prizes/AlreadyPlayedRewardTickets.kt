/*
 * Gson fills the tickets list from the JSON array under the key named in the annotation.
 */
package com.melrorel.domain.entities.prizes

import com.google.gson.annotations.SerializedName

data class AlreadyPlayedRewardTickets(
    @SerializedName("BotB.Website.Models.CompetitionDetailsForAvailableRewardTickets")
    val tickets: List<RewardTicketBase>
)
