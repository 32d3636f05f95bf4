/*
 * Immutable tournament data holder with value equality, reusing the SportCountryDto type for dsl.
 */
package com.telmerix.corelib.domain.models.sports.widgets

data class TCTournamentDTO(
    val id: Int,
    val ne: Int,
    val lv: Boolean,
    val bb: Boolean,
    val dsl: SportCountryDto,
    val ba: Int
)
