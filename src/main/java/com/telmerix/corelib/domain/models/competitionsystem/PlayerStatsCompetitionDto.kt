package com.telmerix.corelib.domain.models.competitionsystem

import com.google.gson.annotations.SerializedName

/**
 * Competition item in the player stats.
 */
data class PlayerStatsCompetitionDto(
    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("ticketCountEntered")
    val ticketCountEntered: Int
)
