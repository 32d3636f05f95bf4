package app.rewards.actions

import app.result.ApiResult
import app.competitions.RewardRepository
import app.logging.core.BasePlayer
import app.network2.RewardDetailRepository
import kotlinx.coroutines.CoroutineScope

class SuspendStringAction(
    val repository: RewardRepository,
) : BasePlayer<Any?, Any?>(7) {

    override suspend fun loadAsync(args: Any?, manager: CoroutineScope?): ApiResult<Any?> {
        // Throws ClassCastException unless repository is a RewardDetailRepository and args a
        // String.
        return (repository as RewardDetailRepository).fetchRewardById(args as String)
    }
}
