/*
 * Applies one boolean to one of several state shapes, picked by the integer id fixed at
 * construction. Invoking it with the current value returns an updated copy, except for id 3, which
 * may navigate and then returns Unit.
 */
package app.home

import app.navigation3.NavigationController
import app.navigation3.TelvonexPage
import app.rewards.BaseViewData
import app.rewards.BaseViewModel
import blackfriday.BlackFridayLPState

internal class FeedStateReducer(private val flag: Boolean, private val id: Int) : (Any?) -> Any? {

    // The view model is not used by any of the reducers.
    constructor(viewModel: BaseViewModel<*>, flag: Boolean, id: Int) : this(flag, id)

    /**
     * Every id other than 0–4 falls through to the BlackFridayLPState branch. If p1 is not the
     * type that id expects, the cast throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (id) {
        0    -> (p1 as MainViewModelState).copy(appThemeEnabled = flag)
        1    -> {
            val viewData = p1 as BaseViewData<RaffleViewModel>
            // When data is null, the initial raffle state is used, so the flag is still applied;
            // for example, null data with flag true yields the initial state with isLoading =
            // true.
            viewData.copy(data = (viewData.data ?: initialRaffleState()).copy(isLoading = flag))
        }
        2    -> {
            val viewData = p1 as BaseViewData<RaffleViewModel>
            viewData.copy(data = (viewData.data ?: initialRaffleState()).copy(isEnabled = flag))
        }
        3    -> {
            val controller = p1 as NavigationController
            // The controller navigates only when flag is true, and the branch returns Unit either
            // way rather than a new state.
            if (flag) {
                controller.go(TelvonexPage())
            }
            Unit
        }
        4    -> {
            val viewData = p1 as BaseViewData<WinnersFeedUiState>
            viewData.copy(data = (viewData.data ?: initialWinnersFeedUiState()).copy(hasActiveSubscription = flag))
        }

        else -> (p1 as BlackFridayLPState).copy(isLoggedIn = flag)
    }
}
