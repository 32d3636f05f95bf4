/*
 * Loads the free competition for a prize detail screen. It marks the screen as loading, fetches
 * the active competitions and picks the one whose id equals the view model's position. It then
 * restarts the countdown to that competition's end date and loads reward details. The reward
 * details come either from an already loaded prize or from a reward search keyed by the stored
 * quantity id. If no competition or prize source is found, it clears loading with an unavailable
 * message.
 */
package app.home

import androidx.lifecycle.viewModelScope
import com.melrorel.domain.entities.usecases.base.SWError
import app.analytics2.CompetitionRequest
import app.error.model.ViewDataError
import app.result.ApiResult
import co.touchlab.kermit.Logger
import datetime.parseIsoToLocal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

class FreeCompetitionLoader(
    private val viewModel: PrizeDetailViewModel,
    private val scope: CoroutineScope
) {
    suspend fun load() {
        // The spinner is shown only when no reward is displayed yet, so a reload keeps existing
        // content visible. The cast throws if the current data is of another type.
        viewModel.mutex.withLock {
            val currentFreeCompViewData = viewModel.getData() as FreeCompetitionViewData
            if (currentFreeCompViewData.freeCompetitionReward == null) {
                viewModel.updateState(error = null, isLoading = true)
            }
        }

        // A non-Success result, a null value or item list, or no item whose id equals position all
        // leave competition null.
        val competition = (viewModel.getActiveCompetitionsUseCase.execute(CompetitionRequest(), scope) as? ApiResult.Success)
            ?.value?.items?.firstOrNull { it.id == viewModel.position }
        
        // When no matching competition arrived, clears loading and reports an error if no reward is shown.
        if (competition == null) {
            viewModel.mutex.withLock {
                if ((viewModel.getData() as FreeCompetitionViewData).freeCompetitionReward == null) {
                    viewModel.updateState(
                        isLoading = false,
                        error = ViewDataError(SWError.FeatureError.GENERIC_ERROR(COMPETITION_UNAVAILABLE)),
                    )
                }
            }
            return
        }

        competition.endDate?.let { endDateStr ->
            val deadline = parseIsoToLocal(endDateStr)
            // The previous countdown job is cancelled first, so at most one countdown from this
            // path runs. The new job lives on viewModelScope, not on the scope passed in.
            viewModel.countdownJob?.cancel(); viewModel.countdownJob = viewModel.viewModelScope.launch { viewModel.startCountDownUseCase.execute(deadline, null) }
        }

        // An already loaded prize takes priority, then the quantity value used as a prize id, then
        // the error branch. Because also returns its non-null receiver, each elvis falls through
        // only on null.
        viewModel.prize?.also { prize ->
            logDebug("FreeComp has prize, get RewardDetails")
            viewModel.fetchRewardDetails(prize)
        } ?: viewModel.quantity?.also { prizeId ->
            logDebug("FreeComp has no previous prizes loaded, but has PrizeId from featuredPrizeId: $prizeId")
            // Found prizes go to onFeaturedPrizesLoaded with this loader's scope. The failure
            // callback writes state without the mutex, and a null message becomes an empty one.
            viewModel.searchRewardUseCase.execute(
                competition.id,
                viewModel.viewModelScope,
                { prizes -> viewModel.onFeaturedPrizesLoaded(scope, prizeId, prizes) },
                { viewModel.updateState(error = ViewDataError(SWError.FeatureError.GENERIC_ERROR(it.message ?: "")), isLoading = false) }
            )
        } ?: run {
            logError("FreeComp has neither a prize nor a prizeId for Competition(id=${viewModel.position}); exiting loading")
            viewModel.mutex.withLock {
                viewModel.updateState(
                    isLoading = false,
                    error = ViewDataError(SWError.FeatureError.GENERIC_ERROR(COMPETITION_UNAVAILABLE)),
                )
            }
        }
    }
}

private const val COMPETITION_UNAVAILABLE = "This competition is currently unavailable. Please try again later."

private fun logDebug(message: String) {
    Logger.d("InternetFallback") { message }
}

private fun logError(message: String) {
    Logger.e("InternetFallback") { message }
}
