package app.subscription

import androidx.lifecycle.viewModelScope
import app.analytics2.GetActiveCompetitionsUseCase
import app.competition2.ContentListUseCase
import app.competition2.ProfileCompletionUseCase
import app.competition2.StraplineTextsUseCase
import app.lobby.OrderUseCase
import app.navigation3.NavigationDispatcher
import app.repository.FetchContentCall
import app.repository.GetCurrentSubscriptionUseCase
import app.repository.GetPlayedAndLostCompsUseCase
import app.result.Resource
import app.rewards.BaseViewModel
import app.rewards.actions.SavingsFetchAction
import kotlinx.coroutines.launch

/**
 * Everything loads once, when this instance is created. A failed call leaves its field at the
 * empty default, with no error flag.
 */
class DashboardViewModel(
    private val getCurrentSubscriptionUseCase: GetCurrentSubscriptionUseCase,
    private val getActiveCompetitionsUseCase: GetActiveCompetitionsUseCase,
    private val getSavingsUseCase: SavingsFetchAction,
    private val getPlayedAndLostCompsUseCase: GetPlayedAndLostCompsUseCase,
    private val getSubscriberCompetitionsLobby: OrderUseCase,
    private val getPassMembersDataUseCase: FetchContentCall,
    private val getHomePageWinnersUseCase: ContentListUseCase,
    private val getWebContextUseCase: ProfileCompletionUseCase,
    private val getStraplineTextsUseCase: StraplineTextsUseCase,
    actionDispatch: NavigationDispatcher
) : BaseViewModel(actionDispatch) {

    override fun createEmptyData(): SubscriberLPState = SubscriberLPState(
        isFirstName=null,
        firstName="",
        activeSubscription = null,
        activeCompetitions = emptyList(),
        playedAndLostCompetitions = emptyList(),
        savings = null,
        winnerUrl = null,
        winnerImageUrl = "",
        winners = emptyList(),
        isStraplineVisible = false,
        competitions = emptyList(),
        benefitsSheetUi = BenefitsSheetUi(),
        fullName = null
    )

    /**
     * Each launch merges only its own field into the state current at that moment, so the results
     * may arrive in any order.
     */
    init {
        viewModelScope.launch {
            val result = getCurrentSubscriptionUseCase(Unit, viewModelScope)
            if (result is Resource.Success) {
                updateState((getData() as SubscriberLPState).copy(activeSubscription = result.data))
            }
        }
        viewModelScope.launch {
            val result = getActiveCompetitionsUseCase(Unit, viewModelScope)
            if (result is Resource.Success) {
                updateState((getData() as SubscriberLPState).copy(activeCompetitions = result.data.competitions))
            }
        }
        viewModelScope.launch {
            val result = getSavingsUseCase(Unit, viewModelScope)
            if (result is Resource.Success) {
                updateState((getData() as SubscriberLPState).copy(savings = result.data))
            }
        }
        viewModelScope.launch {
            // Played-and-lost runs only after the lobby call finishes, whatever its result.
            val lobbyResult = getSubscriberCompetitionsLobby(Unit, viewModelScope)
            if (lobbyResult is Resource.Success) {
                updateState((getData() as SubscriberLPState).copy(competitions = lobbyResult.data.data.competitions))
            }
            val playedResult = getPlayedAndLostCompsUseCase(Unit, viewModelScope)
            if (playedResult is Resource.Success) {
                updateState((getData() as SubscriberLPState).copy(playedAndLostCompetitions = playedResult.data))
            }
        }
        viewModelScope.launch {
            val result = getHomePageWinnersUseCase(Unit, viewModelScope)
            if (result is Resource.Success) {
                updateState((getData() as SubscriberLPState).copy(winners = result.data))
            }
        }
        viewModelScope.launch {
            val result = getPassMembersDataUseCase(Unit, viewModelScope)
            if (result is Resource.Success) {
                updateState((getData() as SubscriberLPState).copy(benefitsSheetUi = result.data))
            }
        }
    }

}
