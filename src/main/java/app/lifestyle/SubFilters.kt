/*
 * A FilterItem carrying one FilterCategoryUiModel; equality and hashing follow that category.
 */
package app.lifestyle

import app.home.FilterCategoryUiModel

data class SubFilters(val category: FilterCategoryUiModel) : FilterItem()
