/*
 * Renders the filter sheet from the UI state and routes its actions to the view model and to the
 * shared panel and selection state. Applying filters or dismissing the sheet closes the panel by
 * setting it to null.
 */
package app.lifestyle

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.home.LifestyleCompetitionUiState
import app.home.PrizeFilterViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun FilterPanelContent(
    viewModelState: LifestyleCompetitionUiState,
    viewModel: PrizeFilterViewModel,
    scope: CoroutineScope,
    listState: LazyListState,
    activePanel: MutableState<LifestylePanel?>,
    selectedFilter: MutableState<String?>,
) {
    // A null category list is shown as an empty one.
    val categories = viewModelState.categories ?: emptyList()
    val collections = viewModelState.collections
    val activeFilters = viewModelState.activeFilters
    val primaryFilterLabel = viewModelState.primaryFilterLabel
    val secondaryFilterLabel = viewModelState.secondaryFilterLabel
    val isCategoryEnabled: (String) -> Boolean = viewModel::isCategoryEnabled
    // Picking a category toggles it in the view model and also records it as the selected filter.
    val onCategorySelected: (String) -> Unit = { category ->
        viewModel.toggleCategory(category)
        selectedFilter.value = category
    }
    val onApply: (String) -> Unit = { query ->
        viewModel.applyFilters(query)
        activePanel.value = null
        scope.launch {
            // Index 2 skips the countdown banner and the hero, and index 1 skips only the hero.
            // Either way the sticky discovery bar lands at the top, matching the item order built
            // in LazyColumnContent.
            listState.scrollToItem(if (viewModelState.countdown != null) 2 else 1)
        }
    }
    RewardsDialogs.FilterSheet(
        categories,
        collections,
        activeFilters,
        primaryFilterLabel,
        secondaryFilterLabel,
        onCategorySelected,
        onApply,
        isCategoryEnabled,
        { activePanel.value = null },
    )
}
