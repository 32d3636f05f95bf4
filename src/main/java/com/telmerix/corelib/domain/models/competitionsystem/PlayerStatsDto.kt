package com.telmerix.corelib.domain.models.competitionsystem

import com.google.gson.annotations.SerializedName

/**
 * Player stats with the competitions entered.
 */
data class PlayerStatsDto(
    @SerializedName("totalNonDrawnCompetitions")
    val totalNonDrawnCompetitions: Int,

    @SerializedName("totalEnteredTickets")
    val totalEnteredTickets: Int,

    @SerializedName("competitions")
    val competitions: List<PlayerStatsCompetitionDto> = emptyList()
)
