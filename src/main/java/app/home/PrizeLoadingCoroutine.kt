package app.home

import app.competition.ui.WebContextCoroutine
import app.rewards.ViewModelCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class PrizeLoadingCoroutine(
    val viewModel: PrizeDetailViewModel,
    val type: Int,
) {
    suspend fun invokeSuspend(scope: CoroutineScope) {
        // Type 0 watches the cart, 1 prize updates, and any other value status updates.
        when (type) {
            0 -> {
                // State is read once here, so this collector keeps using that snapshot.
                val state = viewModel.currentState() as FreeCompetitionViewData
                viewModel.cartEmitter.observe(Unit, scope)
                    .collectLatest(WebContextCoroutine(state, viewModel, null))
            }
            1 -> {
                viewModel.prizeUpdates.observe(Unit, scope)
                    .collectLatest(ViewModelCollector(viewModel, scope, null, 13))
            }
            else -> {
                viewModel.statusUpdates.observe(Unit, scope)
                    .collectLatest(PrizeDetailCollector(viewModel, null, 0))
            }
        }
    }
}
