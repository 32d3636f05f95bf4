package app.home

import kotlinx.coroutines.CoroutineScope

/**
 * The refresh of [PrizesViewModel] on resume: loads the competition, prize and house again
 * without showing the loading state (PrizesViewModel.refresh cancels a refresh still running).
 */
class PrizesRefreshCoroutine(
    private val viewModel: PrizesViewModel,
    completion: kotlin.coroutines.Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        HouseLoadCoroutine(0, null, viewModel).invoke(scope)
    }
}
