package com.melrorel.domain.entities.responses.rewardsearch

import nj.b_2

/**
 * The ticket list itself may be null, which differs from an empty list.
 */
data class RewardTicketResponse(
    @field:b_2("RewardTickets")
    val rewardTickets: List<RewardTicket>?,
    @field:b_2("HowToGetMoreTicketsContent")
    val howToGetMoreTicketsContent: String?
)
