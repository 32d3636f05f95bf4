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
import app.analytics2.CacheStore
import app.analytics2.GetActiveCompetitionsUseCase
import usecases.GetAdditionalPrizesUseCase
import app.analytics2.WalletPageDetailsFlow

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
  private val pitesteUseCase: CacheStore,
  private val getStraplineTextsUseCase: StraplineTextsUseCase,
  private val getMyWalletPageDetailsUseCase: WalletPageDetailsFlow,
  private val shouldShowSubscriptionUseCase: UserStatusFlow,
  navRemote: NavigationDispatcher,
) : BaseViewModel<PrizeDetailsState>(navRemote), PrizeStatsMapper {

  private companion object;

  init {
    viewModelScope.launch {
      // A prize passed in directly wins over the URL; if the URL lookup fails, nothing is loaded
      // and no error is shown.
      if (prize != null) {
        loadPrize(prize, null)
      } else if (prizeUrl != null) {
        val result = getPrizeByUrlUseCase(prizeUrl, null)
        if (result is Success) {
          loadPrize(result.value, null)
        }
      }
    }
    // The countdown runs in its own coroutine, independent of whether the prize loads.
    viewModelScope.launch {
      startCountDownUseCase(Unit, null)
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
    for (attempt in 1..3) {
      // Reset on every attempt so an error from an earlier attempt cannot trigger another retry.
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
    // Runs in its own coroutine so retries, up to about two seconds of delay, never hold up stats
    // or media; prizes without a competition id get no additional prizes.
    prize.competitionId?.let { competitionId ->
      viewModelScope.launch { loadWithRetries(competitionId) }
    }
    val state = viewState()
    // The stats mapper depends on the kind of prize.
    val stats = when (prize.documentType) {
      PrizeDocumentType.BIKE -> mapStats(prize, mapToBikeStatsUseCase)
      PrizeDocumentType.WATCH -> mapStats(prize, mapToWatchStatsUseCase)
      PrizeDocumentType.CAR, PrizeDocumentType.SUPERCAR -> mapStats(prize, mapToCarStatsUseCase)
      else -> emptyList()
    }
    // Stats are published before the media call so they can show while media is still loading.
    updateState(state.copy(stats = stats, isPiteste = false))
    val result = getPrizeMediaUseCase(prize.id, null)
    if (result is Success) {
      val media: Media = result.value
      // Prize and competition reach the state only here, so a media failure leaves them unset.
      pushState(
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
        true,
      )
    } else {
      // Any media failure ends loading with a generic error.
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
      // A failed fetch clears the strapline so earlier text is not left showing.
      updateState(viewState().copy(straplineTexts = null))
    }
  }

  /**
   * Arguments are positional and must follow the PrizeDetailsState constructor order.
   */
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

  override fun onRefresh() {
    loadData()
  }

  /**
   * The three fetches run in parallel; each failure leaves its own field unchanged.
   */
  fun loadData() {
    viewModelScope.launch {
      val result = getActiveCompetitionsUseCase(Unit, null)
      if (result is Success) {
        updateState(viewState().copy(activeCompetitions = result.value))
      }
    }
    viewModelScope.launch {
      val result = getMyWalletPageDetailsUseCase(Unit, null)
      if (result is Success) {
        updateState(viewState().copy(walletDetails = result.value))
      }
    }
    viewModelScope.launch { loadStrapline() }
  }

  fun hideBanner() {
    updateState(viewState().copy(isBannerVisible = false))
  }
}
