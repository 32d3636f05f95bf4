package app.flow2

import app.rewards.BaseViewModel
import androidx.lifecycle.viewModelScope
import com.melrorel.domain.entities.responses.activecompetitions.PrizeCategory
import app.analytics2.CacheStore
import app.analytics2.CompetitionRequest
import app.analytics2.GetActiveCompetitionsUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.prize.StringFetchStep
import app.navigation3.NavigationDispatcher

class HeadlightViewModel(
    val getActiveCompetitionsUseCase: GetActiveCompetitionsUseCase,
    val getCmsContentUseCase: StringFetchStep,
    val slotNumber: Int,
    val prizeCategory: PrizeCategory?,
    val pitesteUseCase: CacheStore,
    navRemote: NavigationDispatcher,
) : BaseViewModel(navRemote) {

    /**
     * Loading begins at construction, so the state starts as loading with no data.
     */
    init {
        setViewState(
            data = null,
            error = null,
            isLoading = true,
            isRefreshing = false,
            showEmptyState = false
        )
        loadPrizes()
    }

    override fun createEmptyData(): Any =
	InTheHeadlightViewData(
	emptyList(),
	false,
	"",
	""
	)
            
    /**
     * Empty placeholder data is posted before the fetch, so the view has data while loading.
     */
    fun loadPrizes() {
        updateState(
            viewData = InTheHeadlightViewData(
		    emptyList(),
		    false,
		    "",
		    ""
		),
            isLoading = true
        )
        viewModelScope.launch {
            // Only the first emission is read. slotNumber indexes by position; out of range yields
            // null, nothing loads, and isLoading stays true.
            getActiveCompetitionsUseCase(CompetitionRequest(removeCompleted = true), this)
                .first()
                .competitions
                .getOrNull(slotNumber)
                ?.let { loadHeadlightPrizes(it) }
        }
    }
}
