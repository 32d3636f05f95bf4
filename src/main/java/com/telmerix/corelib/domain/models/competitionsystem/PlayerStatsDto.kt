package com.telmerix.corelib.domain.models.competitionsystem

import json.JsonName

/**
 * Player stats with the competitions entered.
 */
data class PlayerStatsDto(
    @JsonName("totalNonDrawnCompetitions")
    val totalNonDrawnCompetitions: Int,

    @JsonName("totalEnteredTickets")
    val totalEnteredTickets: Int,

    @JsonName("competitions")
    val competitions: List<PlayerStatsCompetitionDto> = emptyList()
)
