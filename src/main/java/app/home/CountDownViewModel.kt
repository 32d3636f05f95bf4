/*
 * View model that keeps a ClockTicker, passes the navigation dispatcher to its base, and starts
 * from CountDownState(null).
 */
package app.home

import app.rewards.BaseViewModel
import app.competition2.ClockTicker
import app.navigation3.NavigationDispatcher

class CountDownViewModel(
    val startCountDownUseCase: ClockTicker,
    navRemote: NavigationDispatcher,
) : BaseViewModel<CountDownState>(navRemote) {
    override fun createEmptyData(): CountDownState {
        return CountDownState(null)
    }
}
