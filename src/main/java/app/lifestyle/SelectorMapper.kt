/*
 * Gathers many one-argument mappers into SelectorMapper, picked by kind: list key selectors,
 * builders of the main-screen handlers from a MainViewModel, fixed navigation destinations,
 * NavigateOptions tweaks, and reducers for main, add-to-cart and rewards view data. Each branch
 * casts params to the type it expects, so a mismatched argument throws ClassCastException. Most
 * branches return a new value, but the NavigateOptions branches change the options passed in and
 * return Unit.
 */
package app.lifestyle

import app.category.Band
import app.category.DoubleRange
import app.category.SelectedFilter
import app.category.Text
import app.filters.AllCategories
import app.handlers.MainActionsHandler
import app.handlers.MainEventsHandler
import app.handlers.MainStateHandler
import app.home.AddToCartViewData
import app.home.CompetitionEntryViewModel
import app.home.HomeTab
import app.home.MainState
import app.home.MainViewModel
import app.home.RewardsState
import app.navigation3.CategoryDestination
import app.navigation3.CompetitionsDestination
import app.navigation3.HomeDestination
import app.navigation3.LifestyleDestination
import app.navigation3.NavigateOptions
import app.navigation3.ProfileDestination
import app.navigation3.RewardsDestination
import app.navigation3.SettingsDestination
import app.navigation3.SignInDestination
import app.navigation3.WalletDestination
import app.navigation3.WinnersDestination
import app.rewards.BaseViewData
import app.error.model.ViewDataError
import com.melrorel.domain.entities.prizes.Prize
import com.melrorel.domain.entities.responses.lifestyle.LifestyleCollectionItem
import com.melrorel.domain.entities.usecases.base.SWError

/**
 * Any kind outside 0..28 goes to the else branch, which reads the Prize model.
 */
internal class SelectorMapper(
    private val kind: Int,
) : (Any?) -> Any? {

    /**
     * This constructor always picks kind 5, the add-to-cart error reducer; the viewModel argument
     * is not stored.
     */
    constructor(viewModel: CompetitionEntryViewModel) : this(5)

    override fun invoke(params: Any?): Any? {
        return when (kind) {
            0 -> (params as LifestyleCollectionItem).id

            1 -> {
                // Each option type gets its own prefix, e.g. a Text with value "red" gives
                // "text:red", so equal values of different option types give different keys.
                val selected = params as SelectedFilter
                // Builds a stable key for the selected filter option
                when (val option = selected.option) {
                    is Text -> "text:${option.value}"
                    is Band -> "band:${option.min}:${option.max}"
                    is DoubleRange -> "range:${option.start}:${option.end}"
                }
            }

            2 -> MainActionsHandler(params as MainViewModel)

            3 -> MainEventsHandler(params as MainViewModel)

            4 -> MainStateHandler(params as MainViewModel)

            5 -> {
                val s = params as BaseViewData<AddToCartViewData>
                // Only three flags survive from the old data, or from the default state when data
                // is null; every other field is reset to defaultState, and a generic
                // competition-load error is attached.
                val keep = s.data ?: CompetitionEntryViewModel.defaultState()
                s.copy(
                    data = CompetitionEntryViewModel.defaultState().copy(
                        showSubscription = keep.showSubscription,
                        isDiscountCampaign = keep.isDiscountCampaign,
                        ticketSelectorType = keep.ticketSelectorType,
                    ),
                    error = ViewDataError(
                        SWError.FeatureError.GENERIC_ERROR("Failed to get competition"),
                    ),
                )
            }

            6 -> SignInDestination

            7 -> WalletDestination

            8 -> ProfileDestination

            9 -> LifestyleDestination

            10 -> CompetitionsDestination

            11 -> WinnersDestination

            12 -> RewardsDestination

            13 -> CategoryDestination(null, AllCategories)

            14 -> SettingsDestination

            15 -> CompetitionsDestination

            16 -> WinnersDestination

            17 -> {
                (params as NavigateOptions).builder.launchSingleTop = true
                Unit
            }

            18 -> {
                (params as NavigateOptions).popUpTo(HomeDestination)
                Unit
            }

            19 -> {
                val mainState = params as MainState
                // Selects the first available tab, or HomeTab when the tab list is empty; kind 22
                // does the same.
                mainState.withSelectedTab(mainState.tabs.firstOrNull() ?: HomeTab)
            }

            20 -> {
                (params as NavigateOptions).popUpTo(HomeDestination)
                Unit
            }

            21 -> {
                (params as NavigateOptions).popUpTo(HomeDestination)
                Unit
            }

            22 -> {
                val mainState = params as MainState
                mainState.withSelectedTab(mainState.tabs.firstOrNull() ?: HomeTab)
            }

            // Returns a copy with the pending deep link cleared and every other field kept.
            23 -> (params as MainState).copy(pendingDeepLink = null)

            24 -> {
                (params as NavigateOptions).popUpTo(HomeDestination)
                Unit
            }

            25 -> {
                (params as NavigateOptions).popUpTo(HomeDestination)
                Unit
            }

            26 -> {
                val s = params as BaseViewData<RewardsState>
                // Ends loading and collapses the rewards state, creating a default RewardsState
                // when data is null.
                s.copy(
                    isLoading = false,
                    data = (s.data ?: RewardsState()).copy(isExpanded = false),
                )
            }

            // Returns a copy with isExpanded set to true; kind 26 sets it back to false.
            27 -> (params as RewardsState).copy(isExpanded = true)

            // Kind 28 reads the prize's make, and any higher kind reads its model.
            28 -> (params as Prize).make

            else -> (params as Prize).model
        }
    }
}
