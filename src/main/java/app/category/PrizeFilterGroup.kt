/*
 * Groups filter options under one filter type and label, with optional bounds.
 */
package app.category

data class PrizeFilterGroup(
    val type: FilterType,
    val labelRes: Int,
    val options: List<FilterOption>,
    val bounds: ClosedFloatingPointRange<Double>?,
)
