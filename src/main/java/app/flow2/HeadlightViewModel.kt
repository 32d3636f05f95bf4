/*
 * Shows featured prizes for the competition at index slotNumber of the active competitions list.
 * init marks the state as loading and calls loadPrizes. That call resets the data to empty,
 * fetches the list once and hands the slot's competition to loadHeadlightPrizes. After a
 * successful load, that function launches scheduleCountdownCheck, which waits out the
 * competition's remaining seconds and calls loadPrizes again. Loading therefore repeats for as
 * long as each pass succeeds.
 */
package app.flow2

import app.rewards.BaseViewModel
import androidx.lifecycle.viewModelScope
import com.melrorel.domain.entities.responses.activecompetitions.PrizeCategory
import app.analytics2.PriceFormatter
import app.analytics2.CompetitionRequest
import app.analytics2.GetActiveCompetitionsUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.prize.StringFetchStep
import app.navigation3.NavigationDispatcher

class HeadlightViewModel(
    val getActiveCompetitionsUseCase: GetActiveCompetitionsUseCase,
    val getCmsContentUseCase: StringFetchStep,
    val slotNumber: Int,
    val prizeCategory: PrizeCategory?,
    val pitesteUseCase: PriceFormatter,
    navRemote: NavigationDispatcher,
) : BaseViewModel<InTheHeadlightViewData>(navRemote) {

    init {
        updateState(
            data = null,
            error = null,
            isLoading = true
        )
        loadPrizes()
    }

    override fun createEmptyData(): InTheHeadlightViewData =
	InTheHeadlightViewData(
	emptyList(),
	false,
	"",
	""
	)
            
    fun loadPrizes() {
        updateState(
            data = InTheHeadlightViewData(
		    emptyList(),
		    false,
		    "",
		    ""
		),
            isLoading = true
        )
        viewModelScope.launch {
            getActiveCompetitionsUseCase.launchIn(CompetitionRequest(removeCompleted = true), this)
                .first()
                .competitions
                .getOrNull(slotNumber)
                ?.let { loadHeadlightPrizes(it) }
        }
    }

    /**
     * Waits until the slot's competition closes, then loads the prizes again, so the headlight
     * moves on to the competition that takes the slot.
     */
    suspend fun scheduleCountdownCheck() {
        // The list is fetched again instead of reused, so the wait uses the current remaining
        // time.
        val competition = getActiveCompetitionsUseCase.launchIn(CompetitionRequest(removeCompleted = true), viewModelScope)
            .first()
            .competitions
            .getOrNull(slotNumber) ?: return
        // Converts seconds to milliseconds, so 90 seconds gives a delay of 90,000 ms.
        delay(competition.secondsRemaining * 1000L)
        loadPrizes()
    }
}
