/*
 * Each coroutine body of the prizes view model is a CoroutineScope extension, and
 * WalletLoadCoroutine picks one by its kind number when invoked with a scope. The bodies that
 * change state read currentState and write back a copy through updateState, so each one only
 * replaces its own fields. None of them uses the receiver scope. Cases 0 and 6 collect flows and
 * keep suspending while those flows emit; the other cases finish after a single step.
 */
package app.home

import androidx.lifecycle.viewModelScope
import app.analytics2.FlowEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import app.result.ApiResult
import app.result.Failure

internal suspend fun CoroutineScope.walletLoadCase0(viewModel: PrizesViewModel) {
    // collectLatest cancels an unfinished update for an older value when a new one arrives, so the
    // newest flag is the one that stays.
    viewModel.shouldShowSubscriptionUseCase.flow.collectLatest { viewModel.updateState(viewModel.currentState().copy(showSubscription = it)) }
}

internal suspend fun CoroutineScope.walletLoadCase1(viewModel: PrizesViewModel) {
    viewModel.updateState(viewModel.currentState().copy(isSubscriptionAdvertisementVisible = false))
}

internal suspend fun CoroutineScope.walletLoadCase2(viewModel: PrizesViewModel) {
    // The returned value is dropped here; case 6 follows the same use case's flow.
    viewModel.getMyWalletPageDetailsUseCase.execute(FlowEvent(true), null)
}

internal suspend fun CoroutineScope.walletLoadCase3(viewModel: PrizesViewModel) {
    viewModel.loadAdditionalPrizes()
}

internal suspend fun CoroutineScope.walletLoadCase4(viewModel: PrizesViewModel) {
    // On failure, subscriptionPostalEntry keeps its old value; on success, only the text field of
    // the result is copied into the state.
    val result = viewModel.getSubscriptionPostalEntryTextUseCase.execute(Unit, viewModel.viewModelScope)
    when (result) {
        is ApiResult.Success -> {
            val data = result.value
            viewModel.updateState(
                viewModel.currentState().copy(subscriptionPostalEntry = data.subscriptionPostalEntryText)
            )
        }
        is Failure -> Unit
    }
}

internal suspend fun CoroutineScope.walletLoadCase5(viewModel: PrizesViewModel) {
    // A failure is ignored and leaves the state untouched. A success goes to StateUpdateLambda
    // with kind 0, whereas case 6 passes kind 1 for each emission.
    val result = viewModel.getAdditionalPrizesUseCase.execute(viewModel.competitionId, viewModel.viewModelScope)
    when (result) {
        is ApiResult.Success -> {
            val data = result.value
            StateUpdateLambda(viewModel, null, 0).invoke(data)
        }
        is Failure -> Unit
    }
}

internal suspend fun CoroutineScope.walletLoadCase6(viewModel: PrizesViewModel) {
    viewModel.getMyWalletPageDetailsUseCase.flow.collectLatest(StateUpdateLambda(viewModel, null, 1))
}

/**
 * The coroutine bodies of [PrizesViewModel] that it launches in viewModelScope, by [kind]: 0 follows
 * whether the subscription is shown, 1 collapses the subscription advertisement, 2 refreshes the
 * wallet details, 3 loads the additional prizes, 4 the subscription postal-entry text, 5 the
 * additional prizes once, 6 follows the wallet details.
 */
class WalletLoadCoroutine(
    private val viewModel: PrizesViewModel,
    completion: kotlin.coroutines.Continuation<Unit>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any kind outside 0 to 5, not only 6, falls through to collecting the wallet details.
        when (kind) {
            0 -> scope.walletLoadCase0(viewModel)
            1 -> scope.walletLoadCase1(viewModel)
            2 -> scope.walletLoadCase2(viewModel)
            3 -> scope.walletLoadCase3(viewModel)
            4 -> scope.walletLoadCase4(viewModel)
            5 -> scope.walletLoadCase5(viewModel)
            else -> scope.walletLoadCase6(viewModel)
        }
    }
}
