/*
 * Chooses one of five entry-button states in priority order and writes it, with the promo text and
 * login flag, into the view model's data. The checks run top to bottom, so the first failing
 * condition hides all later ones.
 */
package app.home

import account.items.FreeCompetitionButtonState
import kotlinx.coroutines.CoroutineScope

/**
 * Resolves what the free competition's entry button offers: log in, validate the account, get
 * reward tickets, check out, or enter with the reward tickets held.
 */
class EntryStateResolver(
    private val viewModel: PrizeDetailViewModel,
    private val canEnter: Boolean,
    private val promoText: String,
    completion: kotlin.coroutines.Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val logged = PrizeDetailViewModel.isEligible(viewModel)
        // Short-circuits, so isAccountValid2 is only called for a logged-in user.
        val validated = logged && PrizeDetailViewModel.isAccountValid2(viewModel)
        val current = viewModel.getData()
        val newState = if (!logged) {
            FreeCompetitionButtonState.NOT_LOGGED_IN
        } else if (!validated) {
            FreeCompetitionButtonState.NOT_VALIDATED
        } else if (canEnter && !current.hasRewardTickets) {
            FreeCompetitionButtonState.NO_REWARDS
        } else if (current.hasRewardTickets && validated && canEnter) {
            FreeCompetitionButtonState.CHECKOUT
        } else {
            FreeCompetitionButtonState.ENTER_REWARDS
        }
        viewModel.updateState(
            viewModel.getData().copy(
                freeCompetitionButtonState = newState,
                howToGetMoreTicketsContent = promoText,
                isLoggedIn = logged,
            )
        )
    }
}
