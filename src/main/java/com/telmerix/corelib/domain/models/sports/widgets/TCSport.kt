/*
 * Immutable sport data holder with value equality; the competition list cts is null unless a
 * caller supplies one.
 */
package com.telmerix.corelib.domain.models.sports.widgets

data class TCSport(
    val id: Int,
    val ne: Int,
    val lv: Boolean,
    val dsl: SportCountryDto,
    val rk: Int,
    val ic: String,
    val cts: List<TCCompetitionDTO>? = null
)
