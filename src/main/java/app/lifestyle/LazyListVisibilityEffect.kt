package app.lifestyle

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.home.LifestyleCompetitionUiState

/**
 * Scrolls the list when a search becomes active and stores whether a search is active.
 */
suspend fun LazyListVisibilityEffect(
    viewModelState: LifestyleCompetitionUiState,
    listState: LazyListState,
    scrollOffset: Int,
    isVisible: MutableState<Boolean>,
) {
    val isSearchActive = !viewModelState.searchText.isBlank()
    // Scrolls only when search turns active, not again while it stays active.
    if (isSearchActive && !isVisible.value) {
        // Countdown and hero items come first, so the target shifts by one with a countdown.
        val itemCount = if (viewModelState.countdown != null) 2 else 1
        val i = RewardsDialogs.scrollTargetIndex(listState, itemCount)
        listState.scrollToItem(i, -scrollOffset)
    }
    isVisible.value = isSearchActive
}
