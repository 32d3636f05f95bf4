package app.home

import androidx.lifecycle.viewModelScope
import app.rewards.BaseViewModel
import java.time.LocalDate
import kotlinx.coroutines.launch
import app.auth.CheckLocalSessionAction
import app.navigation3.NavigationDispatcher
import app.result.Failure
import app.result.Success
import app.competition2.UserStatusFlow
import app.telvonex.RaffleController
import app.analytics2.FirebaseRemoteConfigUseCase
import app.analytics2.GetActiveCompetitionsUseCase
import app.analytics2.CompetitionRequest
import com.telmerix.corelib.domain.models.telvonex.raffle.DrawDto
import com.telmerix.corelib.domain.models.telvonex.raffle.RaffleDrawRunResponse
import com.telmerix.corelib.domain.models.telvonex.raffle.RaffleListResponse
import com.telmerix.corelib.domain.models.telvonex.raffle.RaffleWinnerDto
import com.telmerix.corelib.domain.models.telvonex.raffle.TicketDto

class RaffleViewModel(
  private val telvonexRaffleUseCase: RaffleController,
  private val getActiveCompetitionsUseCase: GetActiveCompetitionsUseCase,
  private val loginStatusUseCase: CheckLocalSessionAction,
  private val firebaseRemoteConfigUseCase: FirebaseRemoteConfigUseCase,
  private val shouldShowSubscriptionUseCase: UserStatusFlow,
  navRemote: NavigationDispatcher,
) : BaseViewModel<RaffleState>(navRemote) {

  var items: List<Any> = emptyList()
  var raffleId: Int? = null
  var totalWidth: Boolean = false
  private var selectedPosition = 0
  /**
   * Acts as the total that draw page numbers count back from.
   */
  var drawsPageSize = 5000

  init {
    viewModelScope.launch {
      // Draws load at start only for logged-in users, from position 0.
      if (isLoggedIn()) {
        launchOnce { it.copy(isLoggedIn = true) }
        loadRaffleDraw(selectedPosition)
      }
    }
    viewModelScope.launch { (getActiveCompetitionsUseCase(CompetitionRequest(), null) as? Success)?.let { r -> launchOnce { it.copy(competitions = r.value.items) } } }
    viewModelScope.launch { (shouldShowSubscriptionUseCase(Unit, null) as? Success)?.let { r -> launchOnce { it.copy(showSubscription = r.value) } } }
    viewModelScope.launch {
      // The raffle of the remote config is the one whose draws load; both ids are set before
      // getRaffles runs. Its terms link and end date are shown as configured.
      val raffleData = (firebaseRemoteConfigUseCase(Unit, null) as? Success)?.value?.firebaseRemoteConfigs?.raffleData
      launchOnce { it.copy(termsLink = raffleData?.termsLink, configDrawEndDate = raffleData?.endDate) }
      raffleData?.id?.let { id ->
        raffleId = id
        telvonexRaffleUseCase.selectedRaffleId = id
        telvonexRaffleUseCase.telvonexWSInterface.getRaffles()
      }
      // Collected once the raffle id is known: a list and history still held from an earlier visit
      // arrive first, and equal replies are not sent again, so they must count for this raffle.
      telvonexRaffleUseCase(Unit, null).collect { update ->
      when (update) {
        is RaffleListResponse -> {
          val raffle = update.items.firstOrNull { it.raffleId == raffleId }
          // The next upcoming regular draw, and the active grand draw, of the selected raffle.
          val draw = raffle?.draws?.firstOrNull { it.isActive && !it.publicMeta.isGrand && it.executionTs > System.currentTimeMillis() }
          val grandDraw = raffle?.draws?.firstOrNull { it.isActive && it.publicMeta.isGrand }
          launchOnce { it.copy(dailyDraw = draw, grandFinaleDraw = grandDraw) }
        }
        // The draw history arrived: the winners of its first run load.
        is List<*> -> loadRaffleDraw(selectedPosition)
        is RaffleDrawRunResponse -> {
          val winners = update.draw.prizes.flatMap { it.winners }
            .map { RaffleWinnerDto(it.rafWonId.toLong(), it.claimedDate, TicketDto(it.ticket.id, it.ticket.s), it.publicUsername, it.avatarUrl) }
          launchOnce { it.copy(currentPageWinners = winners, totalWinners = update.draw.totalWinners) }
        }
      }
    } }
    viewModelScope.launch { raffleId?.let { loadRaffleDraw(selectedPosition) } }
    viewModelScope.launch { items = telvonexRaffleUseCase.drawHistoryFlow.value ?: emptyList() }
  }

  var _isTestSegment: Boolean = true

  override fun createEmptyData(): RaffleState = createInitialState()

  private fun createInitialState() = RaffleState(
    false,
    ModalPage.HOW_IT_WORKS,
    false,
    emptyList(),
    1,
    null,
    null,
    emptyList(),
    null,
    null,
    null,
    true,
    emptyList(),
    0,
    626,
    LocalDate.now(),
    true,
  )

  /**
   * A failed status check counts as logged out.
   */
  private suspend fun isLoggedIn(): Boolean =
    when (val result = loginStatusUseCase(Unit, null)) {
      is Success -> result.value
      is Failure -> false
    }

  fun loadRaffleDraw(position: Int) {
    // The position is stored even when no request is sent, which happens until raffleId is set and
    // items is non-empty.
    selectedPosition = position
    raffleId?.let { raffleId ->
      telvonexRaffleUseCase.drawHistoryFlow.value?.firstOrNull()?.let { item ->
        val pageSize = if (totalWidth) 20 else 8
        // Counts back from the total so later positions ask for earlier draws.
        val pageNumber = drawsPageSize - ((position + 1) * pageSize)
        // Large positions go negative, e.g. 5000 - 626 * 8 = -8, and are clamped to 0.
        val validPageNumber = if (pageNumber >= 0) pageNumber else 0

        telvonexRaffleUseCase.telvonexWSInterface.getRaffleDrawRun(
          raffleId,
          item.runId,
          pageSize,
          validPageNumber,
        )
      }
    }
  }

  /** Opts the user in to [draw]; the socket's reply has the controller list the raffles again. */
  fun optIn(draw: DrawDto) {
    raffleId?.let { telvonexRaffleUseCase.telvonexWSInterface.requestRaffleOptin(it, draw.drawId, draw.runId) }
  }
}
