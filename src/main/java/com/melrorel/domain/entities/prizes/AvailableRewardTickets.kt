package com.melrorel.domain.entities.prizes

import nj.b_2

/**
 * Carries the same annotation value as the already-played and expired ticket holders.
 */
data class AvailableRewardTickets(
    @b_2("BotB.Website.Models.CompetitionDetailsForAvailableRewardTickets")
    val tickets: List<RewardTicketBase>
)
