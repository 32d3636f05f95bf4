/*
 * Starts loading a prize detail screen, first marking it as loading if no reward is shown yet. It
 * then launches loadData and a FreeCompetitionLoader as two independent coroutines on the view
 * model scope, so load returns before either one finishes. It can also be called as a suspend
 * function taking a scope.
 */
package app.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

class StartupLoader(
    private val viewModel: PrizeDetailViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * completion and kind are ignored; this builds the same loader as the primary constructor.
     */
    constructor(viewModel: PrizeDetailViewModel, completion: kotlin.coroutines.Continuation<Unit>?, kind: Int) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = load(scope)

    suspend fun load(scope: CoroutineScope) {
        viewModel.mutex.withLock {
            val currentFreeCompViewData = viewModel.getData() as FreeCompetitionViewData
            if (currentFreeCompViewData.freeCompetitionReward == null) {
                viewModel.updateState(error = null, isLoading = true)
            }
        }

        viewModel.viewModelScope.launch {
            viewModel.loadData()
        }

        // Load the free competition.
        viewModel.viewModelScope.launch {
            FreeCompetitionLoader(viewModel, this).load()
        }
    }
    
    /**
     * Under the mutex, empties both additional prize lists and stops loading; the exception itself
     * is not read.
     */
    suspend fun onError(error: Exception) {
        viewModel.mutex.withLock {
            val currentData = viewModel.getData() as FreeCompetitionViewData
            viewModel.updateState(
                data = currentData.copy(dcAdditionalPrizes = emptyList(), mlAdditionalPrizes = emptyList()),
                isLoading = false,
            )
        }
    }
}
