/*
 * One coroutine body whose behaviour on a RafStatusViewModel is picked by variant.
 */
package app.home

import app.tasks.FlowCollectLambda
import app.analytics2.ReferralParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class StartupActionLambda(
    private val target: RafStatusViewModel,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 0 collects the state source, 1 collects the referral flow, 2 calls the referral use case
        // with true, others refresh; collectLatest suspends until its flow completes.
        when (variant) {
            0 -> target.stateSource.flow.collectLatest(FlowCollectLambda(6, null, target))
            1 -> target.referralUseCase.flow.collectLatest(StatusCollectLambda(target, null, 1))
            2 -> target.referralUseCase(ReferralParams(true), null)
            else -> target.refreshState()
        }
    }
}
