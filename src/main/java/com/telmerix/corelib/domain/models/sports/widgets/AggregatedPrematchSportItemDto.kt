/*
 * Holds six nullable values, each defaulting to null, so callers may pass any subset by name.
 */
package com.telmerix.corelib.domain.models.sports.widgets

data class AggregatedPrematchSportItemDto(
    val sportId: Int? = null,
    val structureId: String? = null,
    val sportName: String? = null,
    val idx: Int? = null,
    val imgKey: String? = null,
    val eventsCount: Int? = null
)
