/*
 * A FilterItem variant holding one filter category and its filter type.
 */
package app.lifestyle

import app.home.FilterCategoryUiModel
import app.home.FilterTypeUiModel

data class RangeScreen(
    val category: FilterCategoryUiModel,
    val filterType: FilterTypeUiModel
) : FilterItem()
