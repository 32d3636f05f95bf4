package app.home

import app.category.FilterCategory

// --- fff4c747-65e6-4572-aef6-5fae8eadbe19 ---
data class FilterCategoryUiModel(
    val internalName: String,
    val categoryType: FilterCategory,
    val titleRes: Int,
    val prizeCount: Int,
    val filters: List<*>
)
