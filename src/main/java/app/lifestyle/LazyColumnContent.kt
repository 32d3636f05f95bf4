/*
 * Builds the prize list's items as a LazyListScope builder that LazyColumn takes directly as its
 * content. Items come in a fixed order: an optional countdown banner, the hero, a sticky discovery
 * bar, optional search suggestions, one block chosen by the content state, and a footer. Scroll
 * indexes elsewhere rely on the countdown and hero coming first, and every item has a stable key.
 */
package app.lifestyle

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.home.ContentStateData
import app.home.EmptyResultsState
import app.home.ErrorState
import app.home.HomeViewModel
import app.home.LifestyleCompetitionUiState
import app.home.LoadingState
import app.home.MainViewModelState
import app.home.PrizeFilterViewModel

class LazyColumnContent(
    val uiState: LifestyleCompetitionUiState,
    val onPrizeClick: (Any) -> Unit,
    val onAddToCart: (Any) -> Unit,
    val onBack: () -> Unit,
    val viewModel: PrizeFilterViewModel,
    val activePanel: MutableState<LifestylePanel?>,
    val isLoadingMore: MutableState<Boolean>,
    val mainState: MainViewModelState,
    val homeViewModel: HomeViewModel,
) : (LazyListScope) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(it: LazyListScope) {
        val countdown = uiState.countdown
        val contentState = uiState.contentState
        if (countdown != null) {
            it.item(key = "countdown") { CountdownBanner(countdown) }
        }
        it.item(key = "hero") { LifestyleHero(uiState, onPrizeClick, onAddToCart, onBack) }
        it.stickyHeader(key = "discovery") { DiscoveryBar(uiState, viewModel, activePanel, isLoadingMore) }
        // Suggestions appear only with loaded content and while the typed text differs from the
        // last submitted search, so submitting the search hides them.
        if (contentState == ContentStateData && uiState.searchSuggestions.isNotEmpty() && uiState.submittedSearchText != uiState.searchText) {
            it.item(key = "search_suggestions") { SearchSuggestions(uiState, viewModel) }
        }
        when (contentState) {
            LoadingState -> it.item(key = "loading", content = RewardsDialogs.loadingItem)
            ErrorState -> it.item(key = "error") { StatusItemContent(viewModel, 0) }
            EmptyResultsState -> it.item(key = "no_prizes") { StatusItemContent(viewModel, 1) }
            ContentStateData -> {
                for (collection in uiState.collections) {
                    // When nothing is selected, the title receives null instead of a clear
                    // callback.
                    val clearSelection: (() -> Unit)? = if (uiState.hasSelection()) viewModel::clearSelection else null
                    val prizeCard = RewardsDialogs.prizeCard
                    val collectionId = collection.id
                    val prizes = collection.prizes
                    it.item(key = "lifestyle/$collectionId/title") { CollectionTitleItem(clearSelection, collection) }
                    if (collection.showAsGrid) {
                        // The empty placeholder is added only for a grid collection that has no
                        // prizes while a selection is active.
                        if (prizes.isEmpty() && clearSelection != null) {
                            it.item(key = "lifestyle/$collectionId/empty", content = RewardsDialogs.emptyCollectionItem)
                        }
                        // Grid layout: two prizes per row
                        val rows = prizes.chunked(2)
                        for (row in rows) {
                            // Row keys join the prize ids, so prizes a, b and c in collection 7
                            // give the keys lifestyle/7/row/a-b and lifestyle/7/row/c. An odd
                            // count leaves a single-prize last row. Keys stay unique only while
                            // prize ids are unique within a collection.
                            val key = "lifestyle/$collectionId/row/" + row.joinToString("-") { prize -> prize.id }
                            it.item(key = key) { RowItem(row, prizeCard, onPrizeClick, onAddToCart) }
                        }
                    } else {
                        // A non-grid collection is one item holding all of its prizes. Its key
                        // includes every prize id, so the key changes whenever the prize list
                        // does.
                        val key = "lifestyle/$collectionId/horizontal/" + collection.prizes.joinToString("-") { prize -> prize.id }
                        it.item(key = key) { HorizontalRowItem(collection, prizeCard, onPrizeClick, onAddToCart) }
                    }
                }
            }
        }
        it.item(key = "footer") { LifestyleFooter(mainState, homeViewModel) }
    }
}
