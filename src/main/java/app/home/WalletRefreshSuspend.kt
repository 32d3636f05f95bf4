package app.home

import app.analytics2.FlowEvent
import app.prize.RewardTicketStep
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.sync.withLock

/**
 * The wallet and reward-ticket loads of [PrizeDetailViewModel], by kind: 0 refreshes the wallet
 * details, 2 the user's reward tickets (they arrive through RewardTicketStep's flow), 3 follows the
 * wallet details for the life of the view model.
 */
class WalletRefreshSuspend(
    private val viewModel: PrizeDetailViewModel,
    completion: kotlin.coroutines.Continuation<Unit>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> viewModel.getMyWalletPageDetailsUseCase.execute(FlowEvent(true), null)
            2 -> (viewModel.competitionsState.value as RewardTicketStep).execute(Unit, null)
            3 -> {
                // collectLatest drops a still-running update when a newer wallet value arrives.
                viewModel.getMyWalletPageDetailsUseCase.flow.collectLatest { wallet ->
                    viewModel.mutex.withLock {
                        viewModel.updateState(viewModel.getData().copy(walletDetails = wallet))
                    }
                }
            }
        }
    }
}
