/*
 * Live event record that nests a SportCountryDto; every field is required.
 */
package com.telmerix.corelib.domain.models.sports.widgets

data class LiveEventDto(
    val id: Int,
    val ne: Int,
    val dsl: SportCountryDto,
    val rk: Int,
    val ic: String
)
