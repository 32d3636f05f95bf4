package com.melrorel.domain.entities.responses.subscription

import nj.b_2

/**
 * id is required and non-null, while ticketsInComp may be null.
 */
data class SubscriptionComp(
    @b_2("CompetitionId") val id: String,
    @b_2("TicketsInComp") val ticketsInComp: Int?
)
