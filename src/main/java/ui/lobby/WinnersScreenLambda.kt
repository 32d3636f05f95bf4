/*
 * Builds one of two callbacks, chosen by kind through the public constructors. Kind 0 fills a
 * LazyListScope with a keyed banner item, a sticky header that drives the pager, and a keyed pager
 * item. Kind 1 takes a category key, clears or applies prize filters, resets a shared state
 * holder, and then launches an IdleStatus coroutine on the list state. Fields are stored untyped
 * and cast back in invoke, so each must hold the type its constructor passed.
 */
package ui.lobby

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import effects.IdleStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.home.LifestyleCompetitionUiState
import app.home.MainViewModelState
import app.home.PrizeFilterViewModel
import app.ui2.CallbackRouter
import app.screens.ScreenLambda
import states.ResetState
import app.subscription.SubscriberCompetitionsState
import app.subscription.SubscriberCompetitionsViewModel

// File: WinnersScreenLambda
internal class WinnersScreenLambda private constructor(
    private val kind: Int,
    private val categoryState: Any?,
    private val state: Any?,
    private val fetcher: Any?,
    private val prizeState: Any?,
    private val pagerState: Any?,
    private val scope: CoroutineScope,
) : (Any) -> Unit {

    /**
     * Kind 0 puts mainState into prizeState and leaves categoryState null.
     */
    constructor(
        state: SubscriberCompetitionsState,
        fetcher: SubscriberCompetitionsViewModel,
        mainState: MainViewModelState,
        pagerState: PagerState,
        scope: CoroutineScope,
    ) : this(0, null, state, fetcher, mainState, pagerState, scope)

    /**
     * Kind 1 puts valueState into state and the list state into pagerState, and leaves fetcher
     * null.
     */
    constructor(
        prizeState: PrizeFilterViewModel,
        categoryState: LifestyleCompetitionUiState,
        scope: CoroutineScope,
        valueState: MutableState<in ResetState>,
        pagerState: LazyListState,
    ) : this(1, categoryState, valueState, null, prizeState, pagerState, scope)

    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                // value must be a LazyListScope here; any other type throws ClassCastException.
                val listScope = value as LazyListScope

                listScope.item(
                    key = "banner",
                    content = ScreenLambda(
                        state as SubscriberCompetitionsState,
                        fetcher as SubscriberCompetitionsViewModel,
                        prizeState as MainViewModelState,
                        12,
                    ),
                )

                listScope.stickyHeader(
                    content = CallbackRouter(
                        6,
                        pagerState as PagerState,
                        scope,
                    ),
                )

                listScope.item(
                    key = "pager",
                    content = ScreenLambda(
                        pagerState as PagerState,
                        state as SubscriberCompetitionsState,
                        fetcher as SubscriberCompetitionsViewModel,
                        13,
                    ),
                )
            }

            else -> {
                val categoryKey = value as String
                val ui = prizeState as PrizeFilterViewModel

                // The key "all-prizes" clears all filters instead of selecting a category.
                if (categoryKey == "all-prizes") {
                    ui.clearFilters()
                } else {
                    val base = ui.currentState() as LifestyleCompetitionUiState
                    // Choosing a category also drops the selected subcategory, so one chosen under
                    // another category is not kept.
                    val updated = base.copy(selectedCategory = categoryKey, selectedSubcategory = null)
                    ui.updateState(updated)
                    ui.applyFilters(updated)
                }

                // The shared value is reset after either filter path.
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<in ResetState>).value = ResetState
                // This reads the categoryState captured at construction, not the updated copy, so
                // countdown reflects the state at the time the lambda was built.
                val base = categoryState as LifestyleCompetitionUiState
                // For example, with a countdown present next is 2, and without one next is 1; that
                // number goes to IdleStatus along with the list state.
                val hasMore = if (base.countdown != null) 1 else 0
                val next = hasMore + 1
                val callback = IdleStatus(next, 1, null, pagerState as LazyListState)
                scope.launch(block = callback)
            }
        }
    }
}
