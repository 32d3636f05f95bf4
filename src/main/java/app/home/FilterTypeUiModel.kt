package app.home

import app.category.FilterType
import sq.h_2

/**
 * Options are untyped, so consumers must cast them. bounds may be null.
 */
data class FilterTypeUiModel(
    val type: FilterType,
    val labelRes: Int,
    val options: List<Any>,
    val bounds: h_2?
)
