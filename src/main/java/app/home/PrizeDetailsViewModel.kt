/*
 * Loads one prize's details and keeps them in the screen state: its stats, media, additional
 * prizes, a countdown to its competition's end, and page-wide data such as active competitions,
 * wallet details, strapline texts and subscription status. The prize is either given directly or
 * looked up by its URL, then loadPrize fills the state step by step. The init block and loadData
 * start independent coroutines, so fields arrive in any order. Each one writes its fields onto a
 * copy of the latest state, which keeps what the others have written.
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.rewards.BaseViewModel
import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.domain.entities.prizes.Media
import com.melrorel.domain.entities.prizes.Prize
import com.melrorel.domain.entities.prizes.PrizeDocumentType
import com.melrorel.domain.entities.responses.MyWalletPageDetailsResponseDto
import com.melrorel.domain.entities.usecases.base.SWError
import app.error.model.ViewDataError
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.navigation3.NavigationDispatcher
import app.sync3.GetPrizeByUrlUseCase
import app.prize.IntFetchStep
import app.prize.PrizeSpecStep
import app.prize.PrizeStatsStep
import app.prize.WatchStatsStep
import app.result.Success
import app.competition2.ClockTicker
import app.competition2.StraplineTextsUseCase
import app.competition2.UserStatusFlow
import app.analytics2.PriceFormatter
import app.analytics2.GetActiveCompetitionsUseCase
import app.analytics2.GetAdditionalPrizesUseCase
import app.analytics2.WalletPageDetailsFlow
import com.melrorel.domain.entities.responses.AdditionalPrizes
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import app.analytics2.CompetitionRequest
import app.analytics2.FlowEvent
import app.sync3.GetprizeByUrlParams
import datetime.parseIsoToLocal

class PrizeDetailsViewModel(
  private val prize: Prize?,
  private val prizeUrl: String?,
  private val getPrizeMediaUseCase: IntFetchStep,
  private val getPrizeByUrlUseCase: GetPrizeByUrlUseCase,
  private val mapToCarStatsUseCase: PrizeSpecStep,
  private val getAdditionalPrizesUseCase: GetAdditionalPrizesUseCase,
  private val mapToBikeStatsUseCase: PrizeStatsStep,
  private val mapToWatchStatsUseCase: WatchStatsStep,
  private val startCountDownUseCase: ClockTicker,
  private val getActiveCompetitionsUseCase: GetActiveCompetitionsUseCase,
  private val pitesteUseCase: PriceFormatter,
  private val getStraplineTextsUseCase: StraplineTextsUseCase,
  private val getMyWalletPageDetailsUseCase: WalletPageDetailsFlow,
  private val shouldShowSubscriptionUseCase: UserStatusFlow,
  navRemote: NavigationDispatcher,
) : BaseViewModel<PrizeDetailsState>(navRemote), PrizeFetcher {

  private companion object;

  /**
   * Every copy below starts from this current state, so fields set by other coroutines in between
   * are kept.
   */
  private fun viewState() = getData()

  init {
    viewModelScope.launch {
      // A given prize wins over prizeUrl. If both are null, or the URL lookup fails, nothing loads
      // and no error is set.
      if (prize != null) {
        loadPrize(prize, null)
      } else if (prizeUrl != null) {
        val result = getPrizeByUrlUseCase(GetprizeByUrlParams(prizeUrl), null)
        if (result is Success) {
          loadPrize(result.value as Prize, null)
        }
      }
    }
    // The countdown runs in its own coroutine, independent of whether the prize loads.
    // It counts down to the end of the prize's competition once both are in the state.
    viewModelScope.launch {
      // Suspends until the first state where the prize's competition has an end date, parses that
      // ISO string to local time and starts the ticker once. A later change of end date does not
      // restart it.
      startCountDownUseCase(parseIsoToLocal(viewState.mapNotNull { getData().findCompetitionForPrize()?.endDate }.first()), null)
    }
    viewModelScope.launch {
      // Each tick from the ticker's flow is written as the formatted remaining time.
      startCountDownUseCase.flow.collect { updateState(viewState().copy(countDownFormattedDate = it)) }
    }
    viewModelScope.launch {
      val result = shouldShowSubscriptionUseCase(Unit, null)
      if (result is Success) {
        updateState(viewState().copy(showSubscription = result.value))
      }
    }
  }

  // Up to three attempts, one second apart, as long as the error callback asks for a retry.
  private suspend fun loadWithRetries(competitionId: Int) {
    // The error callback sets shouldRetry only for attempts 1 and 2. So failures give at most
    // three calls and two one-second waits, and a success stops after the first call. Only
    // callbacks that have run by the time execute returns are seen by the check below.
    for (attempt in 1..3) {
      var shouldRetry = false
      getAdditionalPrizesUseCase.execute(
        competitionId,
        null,
        { prizes -> updateState(viewState().copy(additionalPrizes = prizes)) },
        { shouldRetry = attempt < 3 },
      )
      if (!shouldRetry) {
        return
      }
      if (attempt < 3) {
        delay(1000)
      }
    }
  }

  private suspend fun loadPrize(prize: Prize, competition: Competition?) {
    // Additional prizes load in their own coroutine, so stats and media don't wait for the
    // retries. A prize without a competitionId gets none.
    prize.competitionId?.let { competitionId ->
      viewModelScope.launch { loadWithRetries(competitionId) }
    }
    // The stats mapper depends on the kind of prize.
    val stats = when (prize.documentType) {
      PrizeDocumentType.Bike -> fetchPrizes(prize, mapToBikeStatsUseCase)
      PrizeDocumentType.Watch -> fetchPrizes(prize, mapToWatchStatsUseCase)
      PrizeDocumentType.Car, PrizeDocumentType.LifestyleCar -> fetchPrizes(prize, mapToCarStatsUseCase)
      else -> emptyList()
    }
    // Stats are written before the media call, so they stay visible even if media fails.
    updateState(viewState().copy(stats = stats, isPiteste = false))
    val result = getPrizeMediaUseCase(prize.id, null)
    if (result is Success) {
      val media: Media = result.value as Any as Media
      // The prize and competition reach the state only here, when the media call succeeds.
      updateState(
        viewState().copy(
          mediaUrls = media.urls,
          mediaBadgeUrl = media.prizeBadgeUrl,
          prize = prize,
          competition = competition,
          isPiteste = false,
        ),
        null,
        false,
        true,
      )
    } else {
      // On media failure the error is shown and loading ends, but the prize itself is never put
      // into the state.
      updateState(
        error = ViewDataError(SWError.FeatureError.GENERIC_ERROR("Failed to fetch prizes")),
        isLoading = false,
      )
    }
  }

  private suspend fun loadStrapline() {
    val result = getStraplineTextsUseCase(Unit, null)
    if (result is Success) {
      updateState(viewState().copy(straplineTexts = result.value))
    } else {
      // A failed call clears any strapline texts held from an earlier load rather than keeping
      // them.
      updateState(viewState().copy(straplineTexts = null))
    }
  }

  private fun createInitialState() = PrizeDetailsState(
    emptyList(),
    null,
    emptyList(),
    null,
    "",
    null,
    emptyList(),
    false,
    null,
    emptyList(),
    null,
    emptyList(),
    null,
    null,
    MyWalletPageDetailsResponseDto(),
    false,
    true,
    false,
  )

  override fun createEmptyData() = createInitialState()

  /**
   * Every resume reloads the page-wide data through loadData.
   */
  override fun onResume() {
    loadData()
  }

  /**
   * Runs three independent loads. A failure keeps the old active competitions or wallet details,
   * but strapline failure clears its texts.
   */
  fun loadData() {
    viewModelScope.launch {
      val result = getActiveCompetitionsUseCase(CompetitionRequest(), null)
      if (result is Success) {
        updateState(viewState().copy(activeCompetitions = result.value.items))
      }
    }
    viewModelScope.launch {
      val result = getMyWalletPageDetailsUseCase(FlowEvent(), null)
      if (result is Success) {
        updateState(viewState().copy(walletDetails = result.value))
      }
    }
    viewModelScope.launch { loadStrapline() }
  }

  /**
   * In this class only this write changes the banner flag, so once hidden it stays hidden for this
   * view model.
   */
  fun hideBanner() {
    updateState(viewState().copy(isSubscriptionAdvertisementVisible = false))
  }

  /** The state with [additionalPrizes]' two sections (lists and titles). */
  private fun PrizeDetailsState.copy(additionalPrizes: AdditionalPrizes) = copy(
    dcAdditionalPrizes = additionalPrizes.dcAdditionalPrizes?.prizes ?: emptyList(),
    dcAdditionalPrizesTitle = additionalPrizes.dcAdditionalPrizes?.title,
    mlAdditionalPrizes = additionalPrizes.mlAdditionalPrizes?.prizes ?: emptyList(),
    mlAdditionalPrizesTitle = additionalPrizes.mlAdditionalPrizes?.title,
  )
}
