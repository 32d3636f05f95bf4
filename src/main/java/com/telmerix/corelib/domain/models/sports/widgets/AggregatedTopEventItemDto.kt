/*
 * Holds one event entry with identifiers, team names, time text and grouping labels; every field
 * is nullable and defaults to null.
 */
package com.telmerix.corelib.domain.models.sports.widgets

data class AggregatedTopEventItemDto(
    val eventId: Long? = null,
    val eventCode: String? = null,
    val sourceEventId: Long? = null,
    val liveOffered: Boolean? = null,
    val homeTeamName: String? = null,
    val awayTeamName: String? = null,
    val eventTime: String? = null,
    val category: String? = null,
    val competition: String? = null,
    val structureId: String? = null,
    val outcomes: List<AggregatedOutcomeDto>? = null
)
