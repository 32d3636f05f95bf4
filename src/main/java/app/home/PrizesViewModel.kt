/*
 * Holds the prize-details screen state for one competition and runs its loading work as coroutines
 * in viewModelScope. Construction launches three loaders. Each resume calls refresh, which
 * relaunches the wallet loaders and replaces any running prize refresh through refreshJob.
 * initialState supplies the blank HouseDetailsState used as base data.
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.analytics2.GetActiveCompetitionsUseCase
import app.analytics2.GetAdditionalPrizesUseCase
import app.analytics2.WalletPageDetailsFlow
import app.analytics2.PriceFormatter
import app.competition2.UserStatusFlow
import app.competition2.ClockTicker
import app.prize.GetPrizeUseCase
import app.prize.CompetitionPrizesUseCase
import app.network2.RemoteConfigRepository as CollapseSubscriptionAdvertisementUseCase
import app.repository.GetAllSubscriptionsUseCase
import app.repository.GetSubscriptionPostalEntryTextUseCase
import app.navigation3.NavigationDispatcher
import app.rewards.BaseViewModel
import com.melrorel.domain.entities.prizes.Prize
import com.melrorel.domain.entities.responses.MyWalletPageDetailsResponseDto
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class PrizesViewModel(
    val competitionId: Int,
    val prize: Prize?,
    val mobileTitle: Int?,
    val searchPrizesUseCase: CompetitionPrizesUseCase,
    val getAdditionalPrizesUseCase: GetAdditionalPrizesUseCase,
    val startCountDownUseCase: ClockTicker,
    val getActiveCompetitionsUseCase: GetActiveCompetitionsUseCase,
    val pitesteUseCase: PriceFormatter,
    val getAllSubscriptionsUseCase: GetAllSubscriptionsUseCase,
    val requestHouseUseCase: GetPrizeUseCase,
    val collapseSubscriptionAdvertisementUseCase: CollapseSubscriptionAdvertisementUseCase,
    val getSubscriptionPostalEntryTextUseCase: GetSubscriptionPostalEntryTextUseCase,
    val shouldShowSubscriptionUseCase: UserStatusFlow,
    val getMyWalletPageDetailsUseCase: WalletPageDetailsFlow,
    navRemote: NavigationDispatcher,
) : BaseViewModel<HouseDetailsState>(navRemote), PrizeFetcher {
    /**
     * Holds the latest job launched by refresh so the next refresh can cancel it; it stays null
     * until the first refresh.
     */
    var refreshJob: Job? = null
    val mutex = Mutex()

    init {
        viewModelScope.launch(block = WalletLoadCoroutine(this, null, 6))
        viewModelScope.launch(block = HouseLoadCoroutine(1, null, this))
        viewModelScope.launch(block = WalletLoadCoroutine(this, null, 0))
    }

    /**
     * Loads the additional prizes, retrying up to three times with a one second pause
     * after each failed attempt.
     */
    suspend fun loadAdditionalPrizes() {
        // Attempts are numbered 1 to 3. A failure on attempt 1 or 2 waits one second before the
        // next try, while a failure on attempt 3 ends the loop without waiting.
        var attempt = 1
        while (attempt < 4) {
            // Each attempt gets a fresh flag that starts false and is handed to FailureLogLambda;
            // the loop continues only if the flag reads true once execute returns.
            val shouldRetry = Ref.BooleanRef()
            getAdditionalPrizesUseCase.execute(
                competitionId,
                null,
                StateUpdateLambda(this, null, 0),
                FailureLogLambda(shouldRetry, attempt, null, 0),
            )
            if (!shouldRetry.element) {
                break
            }
            if (attempt < 3) {
                delay(1000L)
            }
            attempt++
        }
    }

    /**
     * Each call builds a new blank state instead of sharing one instance.
     */
    override fun createEmptyData(): HouseDetailsState = initialState()

    override fun onResume() {
        refresh()
    }

    /**
     * Runs on every resume. The two wallet loaders are launched untracked, so a later refresh does
     * not cancel them, unlike the prize refresh.
     */
    fun refresh() {
        viewModelScope.launch(block = WalletLoadCoroutine(this, null, 2))
        // Cancel the previous refresh before launching a new one
        refreshJob?.cancel(null)
        refreshJob = viewModelScope.launch(block = PrizesRefreshCoroutine(this, null))
        viewModelScope.launch(block = WalletLoadCoroutine(this, null, 3))
    }

    fun hideSubscription() {
        updateState(currentState().copy(showSubscription = false))
    }

    companion object {
        /**
         * Arguments are positional, so their order must match the HouseDetailsState constructor;
         * collections start empty, the string blank, and wallet details as a default
         * MyWalletPageDetailsResponseDto.
         */
        fun initialState(): HouseDetailsState {
            return HouseDetailsState(
                emptyList(),
                null,
                null,
                null,
                "",
                null,
                emptyList(),
                null,
                emptyList(),
                null,
                false,
                false,
                emptyList(),
                null,
                true,
                false,
                MyWalletPageDetailsResponseDto(),
            )
        }
    }
}
