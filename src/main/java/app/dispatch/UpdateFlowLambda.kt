package app.dispatch

import app.di.PassRewardsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The pass-rewards screen's load as a coroutine body: PassRewardsViewModel launches it at start (kind 1) and
 * PassRewardsSuspendLambda again on each refresh signal (kind 5); both run the view model's loadRewards.
 */
class UpdateFlowSuspend(
    private val kind: Int,
    completion: Continuation<Unit>?,
    private val viewModel: PassRewardsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadRewards()
}
