/*
 * Player totals, active competitions and tickets, with per-competition ticket breakdown.
 */
package com.telmerix.corelib.domain.models.competitionsystem

data class PlayerStats(
    val totalActiveCompetitions: Int,
    val totalTickets: Int,
    val competitions: List<PlayerStatsCompetition>
)
