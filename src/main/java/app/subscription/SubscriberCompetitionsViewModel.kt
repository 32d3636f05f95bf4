/*
 * Loads subscriber competition data into SubscriberCompetitionsState. Construction starts three
 * independent coroutines: one for the subscription flag, one for the lobby and one for the hall of
 * fame. Past winners are fetched later, one date at a time, through loadPastWinners. Each
 * coroutine reads the current state only after its request returns and copies in just its own
 * field. Results can therefore arrive in any order without overwriting each other's values.
 */
package app.subscription

import androidx.lifecycle.viewModelScope
import app.competition2.ProfileCompletionUseCase
import app.delivery.DeliveryStore
import app.delivery.DeliveryUseCase
import app.delivery.OrderUseCase
import app.navigation3.NavigationDispatcher
import app.result.ApiResult
import app.result.Failure
import app.result.Success
import app.rewards.BaseViewModel
import kotlinx.coroutines.launch
import java.time.LocalDate

class SubscriberCompetitionsViewModel(
    navRemote: NavigationDispatcher,
    val webContextUseCase: ProfileCompletionUseCase,
    val getSubscriberCompetitionsLobby: OrderUseCase,
    val getSubscriberCompetitionsPastWinners: DeliveryUseCase,
    val getSubscriberCompetitionsHallOfFame: DeliveryStore
) : BaseViewModel<SubscriberCompetitionsState>(navRemote) {

    init {
        this.viewModelScope.launch {
            val result = webContextUseCase.execute(Unit, null)
            if (result is Success) {
                val currentData = currentState() as SubscriberCompetitionsState
                val hasSub = result.data.hasSubscription
                // A null flag in the profile response counts as not subscribed, and so does a
                // failed call.
                updateState(currentData.copy(hasSubscription = (hasSub ?: false)))
            } else {
                updateState((currentState() as SubscriberCompetitionsState).copy(hasSubscription = false))
            }
        }

        this.viewModelScope.launch {
            val result = getSubscriberCompetitionsLobby.execute(Unit, null)
            // Any non-success result leaves the lobby null, as createEmptyData set it.
            if (result is ApiResult.Success) {
                updateState(currentState().copy(lobby = result.data))
            }
        }

        this.viewModelScope.launch {
            val result = getSubscriberCompetitionsHallOfFame.execute(Unit, null)
            when (result) {
                is Success -> {
                    val currentData = currentState() as SubscriberCompetitionsState
                    val users = result.data.users
                    // Both null users and a failed load show an empty hall of fame.
                    updateState(currentData.copy(hallOfFame = (users ?: emptyList())))
                }
                is Failure -> {
                    updateState((currentState() as SubscriberCompetitionsState).copy(hallOfFame = emptyList()))
                }
            }
        }
    }

    override fun createEmptyData(): SubscriberCompetitionsState {
        return SubscriberCompetitionsState(
            list = emptyList(),
            lobby = null,
            pastWinners = emptyMap(),
            hasSubscription = false,
            hallOfFame = emptyList()
        )
    }

    /** Loads the past winners of [date] into the state's map; a failed load empties the map. */
    fun loadPastWinners(date: LocalDate) {
        viewModelScope.launch {
            // LocalDate.toString gives the ISO year-month-day form, which is sent as the request
            // key.
            val result = getSubscriberCompetitionsPastWinners.execute(date.toString(), null)
            val state = currentState()
            if (result is ApiResult.Success) {
                // Results build up per date: a copy of the map adds or replaces the entry for this
                // date, and a null prizesWon is stored as an empty list.
                val pastWinners = state.pastWinners.toMutableMap<Any, Any>()
                pastWinners[date] = result.data.prizesWon ?: emptyList<Any>()
                updateState(state.copy(pastWinners = pastWinners))
            } else {
                updateState(state.copy(pastWinners = emptyMap()))
            }
        }
    }
}
