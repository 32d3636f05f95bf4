/*
 * Rebuilds the add-to-cart data from the default state with the header and footer flags given
 * here, keeping only the current wallet, subscription, discount and ticket selector fields; null
 * data falls back to the default.
 */
package app.home

import app.rewards.ScreenState

class FlagStateUpdater(
    viewModel: CompetitionEntryViewModel,
    val showHeader: Boolean,
    val showFooter: Boolean
) : Function1<ScreenState, ScreenState> {
    override fun invoke(state: ScreenState): ScreenState {
        val current = state.data as AddToCartViewData? ?: CompetitionEntryViewModel.defaultState()
        return state.copy(
            true,
            CompetitionEntryViewModel.defaultState().copy(
                showHeader = showHeader,
                walletDetails = current.walletDetails,
                showSubscription = current.showSubscription,
                isDiscountCampaign = current.isDiscountCampaign,
                hasSubscription = current.hasSubscription,
                ticketSelectorType = current.ticketSelectorType,
                showFooter = showFooter
            )
        )
    }
}
