package com.melrorel.domain.entities.prizes

import nj.b_2

data class ExpiredRewardTickets(
    @b_2("BotB.Website.Models.CompetitionDetailsForAvailableRewardTickets")
    val tickets: List<RewardTicketBase>
)
