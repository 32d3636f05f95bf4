/*
 * One PlayerStats entry: a competition's id, name and ticket count.
 */
package com.telmerix.corelib.domain.models.competitionsystem

data class PlayerStatsCompetition(
    val id: String,
    val name: String,
    val ticketCount: Int
)
