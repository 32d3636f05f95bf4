package app.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Follows the countdown to the end of the free competition (started by FreeCompetitionLoader once
 * the competition is known) and writes each formatted value into [PrizeDetailViewModel]'s state.
 */
class StateObserver(
    private val kind: Int,
    completion: kotlin.coroutines.Continuation<Unit>?,
    private val viewModel: PrizeDetailViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.startCountDownUseCase.flow.collectLatest { formatted ->
            viewModel.updateState(viewModel.getData().copy(countDownFormattedDate = formatted))
        }
    }
}
