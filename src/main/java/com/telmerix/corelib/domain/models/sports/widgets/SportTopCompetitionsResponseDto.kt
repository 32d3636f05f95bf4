/*
 * Wraps a list of TCSport entries in its single sps property.
 */
package com.telmerix.corelib.domain.models.sports.widgets

data class SportTopCompetitionsResponseDto(
    val sps: List<TCSport>
)
