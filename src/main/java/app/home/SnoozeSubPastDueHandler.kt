/*
 * Declares a BaseViewModel over SnoozeSubPastDueState that starts from a default-constructed state
 * and passes its dispatcher to the base class.
 */
package app.home

import app.rewards.BaseViewModel
import app.navigation3.NavigationDispatcher
import app.repository.SnoozeSubPastDueUseCase

class SnoozeSubPastDueHandler(
    val snoozeSubPastDueUseCase: SnoozeSubPastDueUseCase,
    actionDispatch: NavigationDispatcher
) : BaseViewModel<SnoozeSubPastDueState>(actionDispatch) {

    override fun createEmptyData(): SnoozeSubPastDueState = SnoozeSubPastDueState()
}
