/*
 * Loads the active competitions once, picks the one whose id equals competitionId, and publishes
 * its remaining seconds together with the competition. It then counts down one second at a time
 * and publishes each new value with a null competition. The fetch starts from init in
 * viewModelScope. An empty list or a missing id ends in an error state with loading turned off,
 * and no countdown runs.
 */
package app.flow2

import app.rewards.BaseViewModel
import androidx.lifecycle.viewModelScope
import com.melrorel.domain.entities.usecases.base.SWError
import app.analytics2.CompetitionRequest
import app.analytics2.GetActiveCompetitionsUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.error.model.ViewDataError

class CountdownViewModel(
    val getActiveCompetitionsUseCase: GetActiveCompetitionsUseCase,
    val competitionId: Int
) : BaseViewModel<TimerViewData>(null) {

    init {
        viewModelScope.launch { fetchCompetition() }
    }

    override fun createEmptyData(): TimerViewData = TimerViewData(0L, null)

    private suspend fun CoroutineScope.fetchCompetition(){
        // first() takes only the first emission of the use case's flow, which is launched in this
        // coroutine's scope.
        val activeCompetitions = getActiveCompetitionsUseCase.launchIn(CompetitionRequest(removeCompleted = true), this)
            .first()

        if (activeCompetitions.competitions.isEmpty()) {
            updateState(
                error = ViewDataError(SWError.FeatureError.GENERIC_ERROR("Failed to fetch competition")),
                isLoading = false
            )
            return
        }

        // This is a separate check from the empty list above. A list that lacks this id gives the
        // same error.
        val currentCompetition = activeCompetitions.competitions.firstOrNull { it.id == competitionId }
            ?: run {
                updateState(
                    error = ViewDataError(SWError.FeatureError.GENERIC_ERROR("Failed to fetch competition")),
                    isLoading = false
                )
                return
            }

        updateState(data = TimerViewData(currentCompetition.secondsRemaining,currentCompetition))
        countdown(currentCompetition.secondsRemaining)
    }

    private suspend fun countdown(currentTimeRemaining: Long) {
        var timeLeft = currentTimeRemaining
        // A zero or negative start publishes nothing more than the initial state.
        if (timeLeft <= 0L) return
        delay(1000)

        // Example with 3 seconds: 3 is shown at once, then 2, 1 and 0 each follow a one-second
        // wait. No wait follows 0, so the loop ends without a last pause.
        while (timeLeft > 0L) {
            timeLeft--
            updateState(data = TimerViewData(timeLeft, null))
            if (timeLeft > 0L) delay(1000)
        }
    }
}
