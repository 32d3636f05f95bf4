package app.home

import kotlinx.coroutines.flow.collectLatest
import app.result.ApiResult

/**
 * Keeps the competition details state in sync with its source and loads the strapline texts;
 * a failed load clears the texts.
 */
class StraplineLoadCoroutine(
    private val viewModel: CompetitionDetailsViewModel
) {
    suspend fun observe() {
        // collectLatest never returns while the flow stays open, so callers must launch this
        // separately from run.
        viewModel.stateHolder.flow.collectLatest(CompetitionDetailsCollector(viewModel, null, 0))
    }

    suspend fun run() {
        val result = viewModel.straplineUseCase.execute(Unit, null)
        when (result) {
            is ApiResult.Success -> {
                val data = result.value
                viewModel.updateState(item = viewModel.currentState().copy(
                    straplineTexts = data))
            }
            else -> viewModel.updateState(item = viewModel.currentState().copy(straplineTexts = null))
        }
    }
}
