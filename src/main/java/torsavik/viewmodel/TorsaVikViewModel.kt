package torsavik.viewmodel

import androidx.lifecycle.viewModelScope
import app.competitions.PrizeInfoRepository
import app.lantalin.RemoteCountUseCase
import app.rewards.BaseViewModel
import com.melrorel.domain.entities.prizes.TorsaVikPrize
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Instant winners of one prize, ten to a page. Koin builds one per prize with the prize and the
 * competition id as parameters.
 */
class TorsaVikViewModel(
    getTorsaVikPrizeInfoUseCase: RemoteCountUseCase,
    prize: TorsaVikPrize,
    val competitionId: Int,
) : BaseViewModel<InstantWinnersState>(null) {

    val apiProvider: PrizeInfoRepository = getTorsaVikPrizeInfoUseCase.repository

    /** The page fetch in flight; a new fetch cancels it. */
    var prizeJob: Job? = null

    init {
        updateState(InstantWinnersState(prize = prize))
    }

    override fun createEmptyData() = InstantWinnersState()

    /**
     * Fetches the current page. Without a prize or its content node id nothing is fetched and
     * loading stays off.
     */
    fun loadWinners() {
        val prizeId = getData().prize?.contentNodeId ?: return
        updateState(getData(), null, true)
        prizeJob?.cancel()
        prizeJob = viewModelScope.launch {
            FetchPrizePageCoroutine(this@TorsaVikViewModel, prizeId)()
        }
    }

    /** Moves to another page, within 0 and the last page; the screen then loads it. */
    fun navigateToPage(target: NavigationTarget) {
        val state = getData()
        val last = maxOf(state.getLastPage(), 0)
        val page = when (target) {
            NavigationTarget.FIRST -> 0
            NavigationTarget.PREVIOUS -> maxOf(state.currentPage - 1, 0)
            NavigationTarget.NEXT -> minOf(state.currentPage + 1, last)
            NavigationTarget.LAST -> last
        }
        updateState(state.copy(currentPage = page))
    }
}
