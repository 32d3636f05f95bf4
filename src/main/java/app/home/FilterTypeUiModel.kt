/*
 * Holds one filter's type, label resource, choices and optional numeric bounds.
 */
package app.home

import app.category.FilterType

data class FilterTypeUiModel(
    val type: FilterType,
    val labelRes: Int,
    val options: List<Any>,
    val bounds: ClosedFloatingPointRange<Double>?
)
