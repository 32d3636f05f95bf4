/*
 * Holds one named section of widget items, with the item type chosen by the caller.
 */
package com.telmerix.corelib.domain.models.sports.widgets

data class AggregatedWidgetSectionDto<T>(
    val name: String? = null,
    val type: String? = null,
    val idx: Int? = null,
    val imgKey: String? = null,
    val items: List<T>? = null
)
