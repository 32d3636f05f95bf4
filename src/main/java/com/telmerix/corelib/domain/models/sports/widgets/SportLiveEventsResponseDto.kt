/*
 * Wraps a list of LiveEventDto entries in its single spa property.
 */
package com.telmerix.corelib.domain.models.sports.widgets

data class SportLiveEventsResponseDto(
    val spa: List<LiveEventDto>
)
