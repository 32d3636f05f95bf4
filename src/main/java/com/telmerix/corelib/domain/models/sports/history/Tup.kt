/*
 * Holds six nullable values with no defaults, so callers must pass all six.
 */
package com.telmerix.corelib.domain.models.sports.history

data class Tup(
    val npla: Int?,
    val ds: String?,
    val amn: Int?,
    val min: Int?,
    val max: Int?,
    val comb: Int?
)
