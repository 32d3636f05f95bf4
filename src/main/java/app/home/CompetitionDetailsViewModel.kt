/*
 * Drives a competition's detail screen: it shows a countdown to the competition's end date, the
 * strapline texts, the competition's prizes and images, and the player's entry for this
 * competition. The constructor sets the loading flag and starts three independent coroutines, one
 * each for the countdown, the strapline and the prize content. Each resume or pause reloads the
 * lobby entry and the strapline. Only the prize-content and lobby loads clear the loading flag, on
 * success or failure; a failed strapline load leaves the state as it was.
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.analytics2.FirebaseRemoteConfigUseCase
import app.competition2.ClockTicker
import app.competition2.StraplineTextsUseCase
import datetime.parseIsoToLocal
import app.navigation3.NavigationDispatcher
import app.rewards.BaseViewModel
import app.delivery.OrderUseCase
import app.delivery.SubscriberCompetitionsContentUseCase
import app.result.ApiResult
import java.time.LocalDateTime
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
) : BaseViewModel<SubscriberCompetitionDetailsState>(navRemote) {

    /**
     * Starting state before any load; the countdown text starts as an empty string and every
     * optional field starts as null.
     */
    override fun createEmptyData(): SubscriberCompetitionDetailsState {
        return SubscriberCompetitionDetailsState(emptyList(), emptyList(), "", null, false, null, null)
    }

    /**
     * Kept as a property so that the lobby reloads triggered by later resumes and pauses can still
     * match this competition after construction.
     */
    val prizeId = competition.id

    override fun onResume() {
        loadCompetitionData()
    }
    override fun onPause() {
        loadCompetitionData()
    }

    init {
        // Stays set until dispatchPrizes finishes; the countdown and strapline coroutines never
        // clear it.
        updateState(isLoading = true)
        // A competition without an end date gets no countdown, so its countdown text stays empty.
        competition.endDate?.let { endDate ->
            val time = parseIsoToLocal(endDate)
            viewModelScope.launch { startCompetitionsDetailsCountDown(time) }
        }
        viewModelScope.launch { loadStrapLine() }
        viewModelScope.launch { dispatchPrizes(competition) }
    }

    fun loadCompetitionData() {
        // Cleared again when loadSubscriberCompetitionsLobby completes, whether it succeeds or
        // fails.
        updateState(isLoading = true)
        viewModelScope.launch { loadSubscriberCompetitionsLobby(prizeId) }
        viewModelScope.launch { loadStrapLine() }
    }

    /** Shows the time left until [time], updated every second while the view model lives. */
    suspend fun startCompetitionsDetailsCountDown(time: LocalDateTime) {
        // Each formatted value from the ticker replaces only the countdown field and leaves the
        // other state untouched.
        startCountDownUseCase.launchIn(time, viewModelScope).collect { formatted ->
            updateState { copy(countDownFormattedDate = formatted) }
        }
    }

    suspend fun loadStrapLine() {
        // Any result other than success is ignored, so the previous strapline texts stay on
        // screen.
        val result = getStraplineTextsUseCase.loadAsync(Unit, null)
        if (result is ApiResult.Success) updateState { copy(straplineTexts = result.value) }
    }

    /** Loads the competition's prizes, header images and info text; loading ends either way. */
    suspend fun dispatchPrizes(competition: Competition) {
        // The competition id is the only key sent, and a success replaces the prizes, images and
        // info together.
        when (val result = getSubscriberCompetitionsContent.loadAsync(competition.id, null)) {
            is ApiResult.Success -> updateState(
                getData().copy(prizes = result.value.prizes, images = result.value.promoHeaderImageUrls, info = result.value.infoPopupContent),
                isLoading = false
            )
            is ApiResult.Failure -> updateState(isLoading = false)
        }
    }

    /** Reads from the subscriber lobby the tickets the player entered into this competition. */
    suspend fun loadSubscriberCompetitionsLobby(prizeId: Int) {
        // The lobby ids are strings, so prizeId 42 is compared as "42". The entry is null when the
        // lobby has no entered list or no item matches.
        when (val result = getSubscriberCompetitionsLobby.loadAsync(Unit, null)) {
            is ApiResult.Success -> updateState(
                getData().copy(entered = result.value.youveEntered?.firstOrNull { it.compid == prizeId.toString() }),
                isLoading = false
            )
            is ApiResult.Failure -> updateState(isLoading = false)
        }
    }
}
