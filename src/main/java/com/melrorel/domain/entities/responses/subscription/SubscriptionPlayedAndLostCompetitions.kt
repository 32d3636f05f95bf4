/*
 * Groups SubscriptionComp entries into played and lost lists, either of which may be null.
 */
package com.melrorel.domain.entities.responses.subscription

import com.google.gson.annotations.SerializedName

data class SubscriptionPlayedAndLostCompetitions(
    @field:SerializedName("played")
    val played: List<SubscriptionComp>?,
    @field:SerializedName("lost")
    val lost: List<SubscriptionComp>?
)
