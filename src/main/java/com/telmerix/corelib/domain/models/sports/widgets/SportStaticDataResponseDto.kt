/*
 * Holds a single conf string, which defaults to null when not given.
 */
package com.telmerix.corelib.domain.models.sports.widgets

data class SportStaticDataResponseDto(
    val conf: String? = null
)
