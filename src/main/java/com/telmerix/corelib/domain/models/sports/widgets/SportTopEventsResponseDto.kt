/*
 * Wraps a list of TopEventDto entries in its single tms property.
 */
package com.telmerix.corelib.domain.models.sports.widgets

data class SportTopEventsResponseDto(
    val tms: List<TopEventDto>
)
