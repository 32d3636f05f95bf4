/*
 * Describes one competition, holding per-language dsl text and nested TCTournamentDTO entries.
 */
package com.telmerix.corelib.domain.models.sports.widgets

data class TCCompetitionDTO(
    val id: Int,
    val ne: Int,
    val lv: Boolean,
    val dsl: SportCountryDto,
    val rk: Int,
    val ic: String,
    val tns: List<TCTournamentDTO>
)
