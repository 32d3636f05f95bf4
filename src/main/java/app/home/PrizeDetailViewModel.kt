/*
 * Holds the state of the prize detail screen for the competition at position and fills it from
 * concurrent coroutines: four launched at construction, two more on every resume and two when a
 * prize is selected. Services come lazily from Koin and are cast to the step or use case each call
 * needs. The prize loads (additional prizes, reward, stats and media) hold the mutex around each
 * read, copy and update of the state, so concurrent writers do not drop each other's fields.
 * Companion functions hold the straplines refresh, the empty state and two checks that turn
 * failures into false.
 */
package app.home

import account.items.FreeCompetitionButtonState
import androidx.lifecycle.viewModelScope
import app.analytics2.GetActiveCompetitionsUseCase
import app.analytics2.WalletPageDetailsFlow
import app.auth.CheckLocalSessionAction
import app.competition2.ClockTicker
import app.competition2.ProfileCompletionUseCase
import app.competition2.StraplineTextsUseCase
import app.navigation3.NavigationDispatcher
import app.prize.PrizeDetailsUseCase
import app.result.Failure
import app.result.Success
import app.rewards.BaseViewModel
import com.melrorel.domain.entities.prizes.Prize
import com.melrorel.domain.entities.responses.MyWalletPageDetailsResponseDto
import com.melrorel.domain.entities.responses.activecompetitions.StraplineTexts
import com.melrorel.domain.entities.responses.getbobwebcontext.WebContextResponse
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import org.koin.mp.KoinPlatformTools
import app.analytics2.GetAdditionalPrizesUseCase
import app.error.model.ViewDataError
import app.prize.IntFetchStep
import app.prize.PrizeSpecStep
import app.prize.PrizeStatsStep
import app.prize.RewardTicketStep
import app.prize.WatchStatsStep
import com.melrorel.domain.entities.prizes.Media
import com.melrorel.domain.entities.prizes.PrizeDocumentType
import com.melrorel.domain.entities.usecases.base.SWError
import kotlinx.coroutines.sync.withLock

class PrizeDetailViewModel(
    val position: Int,
    val prize: Prize?,
    val quantity: Int?,
    val getActiveCompetitionsUseCase: GetActiveCompetitionsUseCase,
    val searchRewardUseCase: PrizeDetailsUseCase,
    val startCountDownUseCase: ClockTicker,
    val getMyWalletPageDetailsUseCase: WalletPageDetailsFlow,
    actionDispatch: NavigationDispatcher,
    ) : BaseViewModel<FreeCompetitionViewData>(actionDispatch), PrizeFetcher {

    /**
     * Each service is resolved through KoinServiceProvider with its own index on the first .value
     * and then kept. The field names do not tell the type: the uses below cast them, for example
     * walletState to PrizeStatsStep and statusState to WatchStatsStep.
     */
    val straplinesState: Lazy<Any> = lazy(KoinPlatformTools.defaultLazyMode(), KoinServiceProvider(this, 3))
    val competitionsState: Lazy<Any> = lazy(KoinPlatformTools.defaultLazyMode(), KoinServiceProvider(this, 4))
    val eligibilityState: Lazy<Any> = lazy(KoinPlatformTools.defaultLazyMode(), KoinServiceProvider(this, 5))
    val countdownState: Lazy<Any> = lazy(KoinPlatformTools.defaultLazyMode(), KoinServiceProvider(this, 6))
    val timerState: Lazy<Any> = lazy(KoinPlatformTools.defaultLazyMode(), KoinServiceProvider(this, 7))
    val walletState: Lazy<Any> = lazy(KoinPlatformTools.defaultLazyMode(), KoinServiceProvider(this, 8))
    val prizeState: Lazy<Any> = lazy(KoinPlatformTools.defaultLazyMode(), KoinServiceProvider(this, 9))
    val statusState: Lazy<Any> = lazy(KoinPlatformTools.defaultLazyMode(), KoinServiceProvider(this, 10))
    val webContextState: Lazy<Any> = lazy(KoinPlatformTools.defaultLazyMode(), KoinServiceProvider(this, 11))
    val offerState: Lazy<Any> = lazy(KoinPlatformTools.defaultLazyMode(), KoinServiceProvider(this, 0))
    val rewardState: Lazy<Any> = lazy(KoinPlatformTools.defaultLazyMode(), KoinServiceProvider(this, 1))
    val straplinesUseCase: Lazy<Any> = lazy(KoinPlatformTools.defaultLazyMode(), KoinServiceProvider(this, 2))

    /**
     * Held around every getData, copy and updateState sequence in loadData and fetchRewardDetails,
     * so a copy is taken from the latest state and not from one another coroutine is about to
     * replace.
     */
    val mutex = Mutex()

    /** The ticker of the countdown to the competition's end; a reload replaces it. */
    var countdownJob: kotlinx.coroutines.Job? = null

    init {
        // These four coroutines start at construction with no order between them, so none of them
        // can rely on the others having written their part of the state.
        viewModelScope.launch(block = PrizeLoadingCoroutine(this, null, 0))
        viewModelScope.launch(block = PrizeLoadingCoroutine(this, null, 1))
        viewModelScope.launch(block = WalletRefreshSuspend(this, null, 3))
        viewModelScope.launch(block = StateObserver(0, null, this))
    }

    override fun createEmptyData(): FreeCompetitionViewData =
        emptyState()

    /**
     * Every resume repeats the wallet refresh and the startup load. Earlier runs are not cancelled
     * here.
     */
    override fun onResume() {
        loadInitialData()
    }

    fun updateSelection(key: String, selected: Boolean) {
        // The work runs in EntryStateResolver on viewModelScope, so the state changes after this
        // call returns and not within it.
        viewModelScope.launch(block = EntryStateResolver(this, selected, key, null))
    }

    fun loadInitialData() {
        viewModelScope.launch(block = WalletRefreshSuspend(this, null, 0))
        viewModelScope.launch(block = StartupLoader(this, null, 0))
    }

    fun updateWalletDetails(pageState: TicketsPageState) {
        // Replaces only ticketsPageState and does not take the mutex.
        updateState((getData() as FreeCompetitionViewData).copy(ticketsPageState = pageState))
    }

    /**
     * The loads that do not depend on the prize: straplines, and the competition's additional
     * prizes (both lists empty when they fail).
     */
    suspend fun loadData() {
        // Straplines are loaded before the additional prizes, and a failure there does not stop
        // the prize load. Position selects the competition.
        refreshStraplines(this)
        val result = (offerState.value as GetAdditionalPrizesUseCase).execute(position, null)
        if (result is Success) {
            val prizes = result.value
            // A null dcAdditionalPrizes or mlAdditionalPrizes gives an empty list and a null
            // title. On Failure the state is left unchanged.
            mutex.withLock {
                updateState(
                    getData().copy(
                        dcAdditionalPrizes = prizes.dcAdditionalPrizes?.prizes ?: emptyList(),
                        dcAdditionalPrizesTitle = prizes.dcAdditionalPrizes?.title,
                        mlAdditionalPrizes = prizes.mlAdditionalPrizes?.prizes ?: emptyList(),
                        mlAdditionalPrizesTitle = prizes.mlAdditionalPrizes?.title,
                    )
                )
            }
        }
    }

    /**
     * Shows [prize] as the competition's reward: its stats at once, then its media; the reward
     * tickets are asked for again and the entry button resolved.
     */
    suspend fun fetchRewardDetails(prize: Prize) {
        // Stats come from the step that matches the document type: Bike, Watch, and Car or
        // LifestyleCar. Every other type gets an empty list.
        val stats = when (prize.documentType) {
            PrizeDocumentType.Bike -> fetchPrizes(prize, walletState.value as PrizeStatsStep)
            PrizeDocumentType.Watch -> fetchPrizes(prize, statusState.value as WatchStatsStep)
            PrizeDocumentType.Car, PrizeDocumentType.LifestyleCar -> fetchPrizes(prize, countdownState.value as PrizeSpecStep)
            else -> emptyList()
        }
        mutex.withLock {
            // The reward and stats are shown and loading ends before the media request, so a slow
            // or failed media fetch does not hold up the screen.
            updateState(getData().copy(freeCompetitionReward = prize, stats = stats, piteste = false), isLoading = false)
        }
        // Media is requested by prize id. On failure the carousel keeps whatever it held before.
        val media = (straplinesState.value as IntFetchStep).execute(prize.id, null)
        if (media is Success) {
            mutex.withLock { updateState(getData().copy(carouselMedia = (media.value as Any as Media).urls)) }
        }
        (competitionsState.value as RewardTicketStep).execute(Unit, null)
    }

    /**
     * [prizes] are the competition's prizes; the one with [prizeId] becomes the reward (see
     * featuredPrizeFallback). With none of that id the screen shows the generic error.
     */
    suspend fun onFeaturedPrizesLoaded(scope: CoroutineScope, prizeId: Int, prizes: Any?) {
        // Any element that is not a Prize is dropped, and a value that is not a list becomes an
        // empty list, so featuredPrizeFallback always gets a list.
        featuredPrizeFallback(this, (prizes as? List<*>)?.filterIsInstance<Prize>() ?: emptyList(), prizeId, scope)
    }

    companion object {
        /**
         * The wallet refresh and the reward load run as separate coroutines with no order between
         * them.
         */
        fun onPrizeSelected(competitionDetailLambdaViewModel: PrizeDetailViewModel, prize: Prize) {
            competitionDetailLambdaViewModel.viewModelScope.launch(
                block = WalletRefreshSuspend(competitionDetailLambdaViewModel, null, 2))
            competitionDetailLambdaViewModel.viewModelScope.launch(
                block = RewardCoroutine(prize, competitionDetailLambdaViewModel, null))
        }

        /**
         * Success stores the texts and Failure clears them to null, so old straplines never
         * outlive a failed refresh. This update does not take the mutex.
         */
        suspend fun refreshStraplines(competitionDetailLambdaViewModel: PrizeDetailViewModel) {
            val straplineTextsUseCase = competitionDetailLambdaViewModel.straplinesUseCase.value as StraplineTextsUseCase
            when (val loadAsync = straplineTextsUseCase.loadAsync(Unit, null as CoroutineScope?)) {
                is Success -> {
                    competitionDetailLambdaViewModel.updateState(
                        (competitionDetailLambdaViewModel.getData() as FreeCompetitionViewData).copy(straplines = loadAsync.value as StraplineTexts)
                    )
                }
                is Failure -> {
                    competitionDetailLambdaViewModel.updateState(
                        (competitionDetailLambdaViewModel.getData() as FreeCompetitionViewData).copy(straplines = null)
                    )
                }
            }
        }

        fun emptyState(): FreeCompetitionViewData {
            // The button starts as ERROR, every list starts empty and the time is taken when this
            // is called, so each call gives a different timestamp.
            return FreeCompetitionViewData(null, emptyList(), emptyList(), "", FreeCompetitionButtonState.ERROR, "", null, emptyList(), LocalDateTime.now(), false, false, null, null, emptyList(), null, emptyList(), null, false, MyWalletPageDetailsResponseDto())
        }

        suspend fun isEligible(competitionViewModel: PrizeDetailViewModel): Boolean {
            // A failed session check counts as not eligible.
            return when (val result = (competitionViewModel.eligibilityState.value as CheckLocalSessionAction).loadAsync(Unit, null)) {
                is Failure -> false
                is Success -> result.value as Boolean
            }
        }

        suspend fun isAccountValid2(competitionViewModel: PrizeDetailViewModel): Boolean {
            // False on failure, and also when the response has a null isAccountValid.
            return when (val value = (competitionViewModel.webContextState.value as ProfileCompletionUseCase).loadAsync(
                Unit,
                null as CoroutineScope?
            )) {
                is Failure -> false
                is Success -> (value.value as WebContextResponse).isAccountValid ?: false
            }
        }
    }
}
