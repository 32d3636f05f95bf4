package app.home

import app.tasks.ResultCollector
import androidx.lifecycle.viewModelScope
import app.analytics2.HairlineView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import app.result.ApiResult
import app.result.Failure

/**
 * collectLatest cancels the collector's work for a value as soon as a newer one arrives, and it
 * only returns if the flow completes.
 */
internal suspend fun CoroutineScope.walletLoadCase0(viewModel: HomeViewModel) {
    viewModel.stateHolder.flow.collectLatest(ResultCollector(5, null, viewModel))
}

internal suspend fun CoroutineScope.walletLoadCase1(viewModel: HomeViewModel) {
    viewModel.alternateRouteInteractor.execute(Unit, null)
}

internal suspend fun CoroutineScope.walletLoadCase2(viewModel: HomeViewModel) {
    viewModel.pageDetailsUseCase.execute(HairlineView(true), null)
}

internal suspend fun CoroutineScope.walletLoadCase3(viewModel: HomeViewModel) {
    viewModel.loadContent()
}

internal suspend fun CoroutineScope.walletLoadCase4(viewModel: HomeViewModel) {
    // A failure keeps the previous subscriptionPostalEntryText instead of clearing it.
    val result = viewModel.getMarketingInviteCardUseCase.execute(Unit, viewModel.viewModelScope)
    when (result) {
        is ApiResult.Success -> {
            val data = result.value
            viewModel.updateState(
                item = viewModel.currentState().copy(subscriptionPostalEntryText = data.subscriptionPostalEntryText)
            )
        }
        is Failure -> Unit
    }
}

internal suspend fun CoroutineScope.walletLoadCase5(viewModel: HomeViewModel) {
    // A failure leaves additionalPrizes as it was, so stale prizes can remain in the state.
    val result = viewModel.getAdditionalPrizesUseCase.execute(Unit, viewModel.viewModelScope)
    when (result) {
        is ApiResult.Success -> {
            val data = result.value
            viewModel.updateState(item = viewModel.currentState().copy(additionalPrizes = data))
        }
        is Failure -> Unit
    }
}

internal suspend fun CoroutineScope.walletLoadCase6(viewModel: HomeViewModel) {
    // Suspends for the life of the flow, so run it in a coroutine of its own.
    viewModel.pageDetailsUseCase.flow.collectLatest(StateUpdateLambda(viewModel, null, 1))
}
