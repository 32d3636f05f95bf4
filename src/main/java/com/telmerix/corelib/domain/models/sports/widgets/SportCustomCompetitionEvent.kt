/*
 * Describes one event, with per-language text in dsl and an optional ScoreDTO list.
 */
package com.telmerix.corelib.domain.models.sports.widgets

data class SportCustomCompetitionEvent(
    val dsl: SportCountryDto,
    val scs: List<ScoreDTO>? = null,
    val ts: String,
    val p: Int,
    val a: Int
)
