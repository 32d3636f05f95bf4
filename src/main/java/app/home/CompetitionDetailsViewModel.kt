package app.home

import androidx.lifecycle.viewModelScope
import app.analytics2.FirebaseRemoteConfigUseCase
import app.competition2.ClockTicker
import app.competition2.StraplineTextsUseCase
import app.datetime.parseIsoToLocal
import app.navigation3.NavigationDispatcher
import app.rewards.BaseViewModel
import app.subscriber.OrderUseCase
import app.subscriber.SubscriberCompetitionsContentUseCase
import com.melrorel.domain.entities.prizes.Competition
import kotlinx.coroutines.launch

class CompetitionDetailsViewModel(
    competition: Competition,
    private val getSubscriberCompetitionsContent: SubscriberCompetitionsContentUseCase,
    private val startCountDownUseCase: ClockTicker,
    private val getStraplineTextsUseCase: StraplineTextsUseCase,
    private val firebaseRemoteConfigUseCase: FirebaseRemoteConfigUseCase,
    private val getSubscriberCompetitionsLobby : OrderUseCase,
    navRemote: NavigationDispatcher
) : BaseViewModel(navRemote) {

    override fun createEmptyData(): SubscriberCompetitionDetailsState {
        return SubscriberCompetitionDetailsState(emptyList(), emptyList(), "", null, false, null, null)
    }

    /**
     * Captured once from the constructor argument; every later lobby reload uses this id.
     */
    val prizeId = competition.id

    /**
     * Both resume and pause reload: each call sets loading again and starts two new coroutines.
     */
    override fun onResume() {
        loadCompetitionData()
    }
    override fun onPause() {
        loadCompetitionData()
    }

    /**
     * These launches run concurrently, so their state updates may land in any order.
     */
    init {
        updateState(isLoading = true)
        // The countdown starts only when the competition has an end date; otherwise none runs.
        competition.endDate?.let { endDate ->
            val time = parseIsoToLocal(endDate)
            viewModelScope.launch { startCompetitionsDetailsCountDown(time) }
        }
        viewModelScope.launch { loadStrapLine() }
        viewModelScope.launch { dispatchPrizes(competition) }
    }

    fun loadCompetitionData() {
        updateState(isLoading = true)
        viewModelScope.launch { loadSubscriberCompetitionsLobby(prizeId) }
        viewModelScope.launch { loadStrapLine() }
    }

}
