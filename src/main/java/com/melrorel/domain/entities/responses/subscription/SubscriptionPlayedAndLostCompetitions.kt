package com.melrorel.domain.entities.responses.subscription

import nj.b_2

/**
 * Both lists are nullable, so callers must handle null apart from an empty list.
 */
data class SubscriptionPlayedAndLostCompetitions(
    @field:b_2("played")
    val played: List<SubscriptionComp>?,
    @field:b_2("lost")
    val lost: List<SubscriptionComp>?
)
