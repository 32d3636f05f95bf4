package app.category

import app.ranges.Bounds

data class PrizeFilterGroup(
    val type: FilterType,
    val labelRes: Int,
    val options: List<FilterOption>,
    val bounds: Bounds?,
)
