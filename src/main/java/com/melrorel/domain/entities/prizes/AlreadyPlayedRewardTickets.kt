package com.melrorel.domain.entities.prizes

import nj.b_2

/**
 * The list is non-nullable; an empty list means no already-played tickets.
 */
data class AlreadyPlayedRewardTickets(
    @b_2("BotB.Website.Models.CompetitionDetailsForAvailableRewardTickets")
    val tickets: List<RewardTicketBase>
)
