package com.telmerix.corelib.domain.models.competitionsystem

import json.JsonName

/**
 * Competition item in the player stats.
 */
data class PlayerStatsCompetitionDto(
    @JsonName("id")
    val id: String,

    @JsonName("name")
    val name: String,

    @JsonName("ticketCountEntered")
    val ticketCountEntered: Int
)
