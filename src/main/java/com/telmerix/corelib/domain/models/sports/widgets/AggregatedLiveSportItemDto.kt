/*
 * Holds four nullable values, each defaulting to null so callers may omit any.
 */
package com.telmerix.corelib.domain.models.sports.widgets

data class AggregatedLiveSportItemDto(
    val sourceSportId: Int? = null,
    val sportName: String? = null,
    val sportPosition: Int? = null,
    val activeEvents: Int? = null
)
