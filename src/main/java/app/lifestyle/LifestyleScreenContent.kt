/*
 * Lays out the lifestyle screen as a full-size box with the prize list underneath and two panels
 * stacked over it. The shared activePanel state decides which panel shows: FiltersPanel reveals
 * the filter sheet, SearchPanel reveals the search panel, and any other value, including null,
 * shows neither. Both panels fade in and slide up from the bottom, then reverse on exit. Only the
 * filter panel also receives the list state and coroutine scope, so applying filters can scroll
 * the list.
 */
package app.lifestyle

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.home.HomeViewModel
import app.home.LifestyleCompetitionUiState
import app.home.MainViewModelState
import app.home.PrizeFilterViewModel
import app.ui.appColor
import com.melrorel.winyourdreamcar.R
import kotlinx.coroutines.CoroutineScope

/**
 * Prize list with the filter and search panels sliding over it.
 */
@Composable
fun LifestyleScreenContent(
    listState: LazyListState,
    state: LifestyleCompetitionUiState,
    onPrizeClick: (Any) -> Unit,
    onAddToCart: (Any) -> Unit,
    onBack: () -> Unit,
    viewModel: PrizeFilterViewModel,
    mainState: MainViewModelState,
    homeViewModel: HomeViewModel,
    activePanel: MutableState<LifestylePanel?>,
    isLoadingMore: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    selectedFilter: MutableState<String?>,
    searchHistory: MutableState<List<String>>,
    searchSuggestions: MutableState<List<String>>,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        val listModifier = Modifier.fillMaxSize().background(appColor(R.color.grey50))
        // The item builder is cached and rebuilt only when one of these keys changes, for example
        // a new UI state. activePanel and isLoadingMore are not keys; their values are read
        // through the holders inside the items.
        val content = remember(state, onPrizeClick, onAddToCart, onBack, viewModel, mainState, homeViewModel) {
            LazyColumnContent(state, onPrizeClick, onAddToCart, onBack, viewModel, activePanel, isLoadingMore, mainState, homeViewModel)
        }
        LazyColumn(
            modifier = listModifier,
            state = listState,
            content = content,
        )
        // The offset lambda receives the panel's full height, so the panel starts and ends just
        // below its own bottom edge.
        AnimatedVisibility(
            visible = activePanel.value == FiltersPanel,
            enter = fadeIn() + slideInVertically(initialOffsetY = { it }),
            exit = fadeOut() + slideOutVertically(targetOffsetY = { it }),
        ) {
            FilterPanelContent(state, viewModel, coroutineScope, listState, activePanel, selectedFilter)
        }
        AnimatedVisibility(
            visible = activePanel.value == SearchPanel,
            enter = fadeIn() + slideInVertically(initialOffsetY = { it }),
            exit = fadeOut() + slideOutVertically(targetOffsetY = { it }),
        ) {
            SearchPanelContent(state, viewModel, activePanel, searchHistory, searchSuggestions)
        }
    }
}
