/*
 * Fetches pass rewards with no input and returns the data source's fetchPassRewards ApiResult
 * directly. manager is never read, and no mapping is added.
 */
package app.rewards.actions

import app.result.ApiResult
import app.competitions.PassRewardsDataSource
import app.logging.core.BasePlayer
import kotlinx.coroutines.CoroutineScope

class RewardsFetchAction(
    val rewardsRepository: PassRewardsDataSource
) : BasePlayer<Any?, Any?>(7) {

    override suspend fun loadAsync(args: Any?, manager: CoroutineScope?): ApiResult<Any?> {
        // Takes no input: args must be Unit.
        args as Unit
        return rewardsRepository.fetchPassRewards()
    }
}
