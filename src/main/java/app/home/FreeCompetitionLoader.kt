package app.home

import androidx.lifecycle.viewModelScope
import com.melrorel.domain.entities.usecases.base.SWError
import dates.parseIsoToLocal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import ui.UiError
import usecases.ActiveCompetitionsParams

class FreeCompetitionLoader(
    private val viewModel: PrizeDetailViewModel,
    private val scope: CoroutineScope
) {
    suspend fun load() {
        // Loading is shown only while no reward is on screen, so a reload keeps existing content
        // visible. The read and update share the mutex so they cannot interleave with other state
        // writes.
        viewModel.mutex.withLock {
            // The cast throws if the current data is not FreeCompetitionViewData.
            val currentFreeCompViewData = viewModel.getData() as FreeCompetitionViewData
            if (currentFreeCompViewData.freeCompetitionReward == null) {
                viewModel.updateState(error = null, isLoading = true)
            }
        }

        // Suspends until an emission holds the competition with id equal to position. If the flow
        // ends without one, the result is null.
        val competition = viewModel.activeCompetitionsUseCase
            .getActive(ActiveCompetitionsParams(shouldRefresh = true), scope)
            .map { competitions -> competitions.firstOrNull { it.id == viewModel.position } }
            .firstOrNull { it != null }
        
        // Returns without changing state when no matching competition arrived.
        if (competition == null) {
            return
        }

        competition.endDate?.let { endDateStr ->
            val deadline = endDateStr.parseIsoToLocal()
            // The countdown runs in viewModelScope, so it is not tied to the scope passed in.
            viewModel.viewModelScope.launch { viewModel.CountDownBlock(deadline) }
        }

        // A loaded prize takes precedence. Quantity is only consulted when prize is null, and it
        // is used as the prize id.
        viewModel.prize?.also { prize ->
            logDebug("FreeComp has prize, get RewardDetails")
            viewModel.fetchRewardDetails(prize)
        } ?: viewModel.quantity?.also { prizeId ->
            logDebug("FreeComp has no previous prizes loaded, but has PrizeId from featuredPrizeId: $prizeId")
            viewModel.searchRewardUseCase.awaitResult(
                competition.id,
                viewModel.viewModelScope,
                { prizes -> viewModel.onFeaturedPrizesLoaded(scope, prizeId, prizes) },
                { app.home.PrizeErrorHandler(thisExceptionWasRaised = it) }
            )
        } ?: run {
            // Reached only when both prize and quantity are null.
            logError("FreeComp has neither a prize nor a prizeId for Competition(id=${viewModel.position}); exiting loading")
            viewModel.mutex.withLock {
                viewModel.updateState(
                    isLoading = false,
                    error = UiError(SWError.FeatureError.GENERIC_ERROR("This competition is currently unavailable. Please try again later.")),
                )
            }
        }
    }
}

private fun logDebug(message: String) {
    val logger = la.h_2.Companion
    if ((logger.a as la.d_2).a <= la.i_2.Debug) {
        logger.t("InternetFallback", message, null, la.i_2.Debug)
    }
}

private fun logError(message: String) {
    val logger = la.h_2.Companion
    if ((logger.a as la.d_2).a <= la.i_2.Error) {
        logger.t("InternetFallback", message, null, la.i_2.Error)
    }
}
