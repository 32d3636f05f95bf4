/*
 * Runs one WinnersFeedViewModel startup job per kind: kinds 0 to 2 collect the active-competition,
 * auth-status and remote-config flows with a ConfigUpdateLambda of the same kind, 3 and 4 fetch
 * feed items and daily totals, and any other kind runs the subscription use case.
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.analytics2.CompetitionRequest
import app.result.Success
import app.state.updateState
import app.status.AuthStatusStore
import kotlinx.coroutines.flow.collectLatest

// kind selects which of the view model's startup jobs this instance runs
class StartupSuspendLambda(val kind: Int, val owner: WinnersFeedViewModel) {
    suspend operator fun invoke(): Any = when (kind) {
        0 -> {
            val live = owner.activeCompetitionsUseCase.launchIn(CompetitionRequest(true), owner.viewModelScope)
            live.collectLatest(ConfigUpdateLambda(owner, null, 0))
        }
        1 -> {
            val raw = owner.authStatusUseCase.repository
            val s = (raw as AuthStatusStore).state
            val flow = ar.t0_2(s, 7)
            val live = ar.f1.k(flow)
            live.collectLatest(ConfigUpdateLambda(owner, null, 1))
        }
        2 -> {
            val live = owner.remoteConfigUseCase.flow as ar.e1
            live.collectLatest(ConfigUpdateLambda(owner, null, 2))
        }
        3 -> owner.winnersFeedUseCase.repository.getFeedItems()
        4 -> owner.dailyTotalsUseCase.repository.getDailyTotals()
        else -> {
            val result = owner.subscriptionUseCase.invoke(Unit, null)
            val success = result is Success
            // success is true only for a Success result and is handed to a kind 4
            // StateUpdateLambda through updateState.
            updateState(owner, StateUpdateLambda(owner, success, 4))
            Unit
        }
    }
}
