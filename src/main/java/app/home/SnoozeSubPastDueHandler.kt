package app.home

import app.rewards.BaseViewModel
import app.navigation3.NavigationDispatcher
import app.repository.SubscriptionFetchSecond

class SnoozeSubPastDueHandler(
    val snoozeSubPastDueUseCase: SubscriptionFetchSecond,
    actionDispatch: NavigationDispatcher
) : BaseViewModel<SnoozeSubPastDueState>(actionDispatch) {

    /**
     * Initial state is a default-constructed SnoozeSubPastDueState.
     */
    override fun createEmptyData(): SnoozeSubPastDueState = SnoozeSubPastDueState()
}
