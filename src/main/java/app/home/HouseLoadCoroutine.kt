package app.home

import androidx.lifecycle.viewModelScope
import app.analytics2.CompetitionRequest
import app.error.model.ViewDataError
import app.result.ApiResult
import com.melrorel.domain.entities.prizes.House
import com.melrorel.domain.entities.prizes.Prize
import com.melrorel.domain.entities.usecases.base.SWError
import datetime.parseIsoToLocal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

/**
 * Loads the house competition page of [PrizesViewModel]: its competition among the active ones (and
 * the countdown to its end), the prize (the one passed in, else the competition's featured prize,
 * else the one with the id passed as third argument), the house details of the competition, and
 * whether the user pays with the BOTB pass. Kind 1 is the first load and shows the loading state;
 * any other kind (a refresh) keeps the shown content until the new one arrives.
 */
class HouseLoadCoroutine(
    private val kind: Int,
    completion: kotlin.coroutines.Continuation<Unit>?,
    private val viewModel: PrizesViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 1) {
            viewModel.mutex.withLock { viewModel.updateState(error = null, isLoading = true) }
        }
        val competitions = viewModel.getActiveCompetitionsUseCase.execute(CompetitionRequest(), null)
        if (competitions !is ApiResult.Success) {
            FetchCompetitionPrizes(viewModel).invoke((competitions as ApiResult.Failure).exception)
            return
        }
        val competition = competitions.value.items.firstOrNull { it.id == viewModel.competitionId }
        val prize: Prize? = viewModel.prize
            ?: competition?.featuredPrize
            ?: competition?.prizeList?.firstOrNull { it.id == viewModel.mobileTitle }
            ?: competition?.prizeList?.firstOrNull()
        viewModel.mutex.withLock {
            viewModel.updateState(
                viewModel.currentState().copy(
                    activeCompetitions = competitions.value.items,
                    competition = competition,
                    prize = prize,
                    isPiteste = false,
                )
            )
        }
        // The countdown starts once, on the first load, and ticks for as long as the view model
        // lives; StateUpdateLambda writes each formatted value.
        if (kind == 1) competition?.endDate?.let { endDate ->
            scope.launch { viewModel.startCountDownUseCase.flow.collectLatest(StateUpdateLambda(viewModel, null, 2)) }
            scope.launch { viewModel.startCountDownUseCase.execute(parseIsoToLocal(endDate), null) }
        }
        // The house details are asked for by the prize's id (GetHouseCompetitionDetails?prizeId=).
        val house = if (prize != null) viewModel.requestHouseUseCase.loadPrize(prize.id) else null
        if (house is ApiResult.Success<*>) {
            viewModel.mutex.withLock {
                viewModel.updateState(viewModel.currentState().copy(house = house.value as House), isLoading = false)
            }
        } else if (house != null && prize != null && competition != null) {
            // The prize and competition stay shown next to the error.
            HousePrizeFetchAction(viewModel, prize, competition).invoke((house as ApiResult.Failure).exception)
        } else {
            failed("Failed to fetch House details of Competition(id=${viewModel.competitionId})")
        }
        val plans = viewModel.getAllSubscriptionsUseCase.execute(Unit, null)
        if (plans is ApiResult.Success) {
            viewModel.updateState(viewModel.currentState().copy(plans = plans.value))
        }
        viewModel.viewModelScope.launch(block = WalletLoadCoroutine(viewModel, null, 4))
        viewModel.loadAdditionalPrizes()
    }

    private suspend fun failed(message: String) {
        viewModel.mutex.withLock {
            viewModel.updateState(
                error = ViewDataError(SWError.FeatureError.GENERIC_ERROR(message)),
                isLoading = false,
            )
        }
    }
}
