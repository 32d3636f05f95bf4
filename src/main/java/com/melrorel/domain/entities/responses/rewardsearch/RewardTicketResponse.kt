/*
 * Top-level reward search reply: the ticket list plus a content string about getting more tickets,
 * both possibly null.
 */
package com.melrorel.domain.entities.responses.rewardsearch

import com.google.gson.annotations.SerializedName

data class RewardTicketResponse(
    @field:SerializedName("RewardTickets")
    val rewardTickets: List<RewardTicket>?,
    @field:SerializedName("HowToGetMoreTicketsContent")
    val howToGetMoreTicketsContent: String?
)
