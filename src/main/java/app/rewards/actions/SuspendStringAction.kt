/*
 * Fetches a reward by the String passed as args and returns fetchRewardById's ApiResult directly.
 * manager is not read.
 */
package app.rewards.actions

import app.result.ApiResult
import app.competitions.RewardRepository
import app.logging.core.BasePlayer
import kotlinx.coroutines.CoroutineScope

class SuspendStringAction(
    val repository: RewardRepository,
) : BasePlayer<Any?, Any?>(7) {

    override suspend fun loadAsync(args: Any?, manager: CoroutineScope?): ApiResult<Any?> {
        // Throws ClassCastException unless args is a String.
        return repository.fetchRewardById(args as String)
    }
}
