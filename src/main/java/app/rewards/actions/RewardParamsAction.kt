/*
 * Fetches reward detail. loadAsync casts args to RewardParams and returns the ApiResult from
 * drawerActionsRepository.fetchRewardDetail unchanged. manager is not used. Like the other actions
 * here, it passes 7 to BasePlayer.
 */
package app.rewards.actions

import app.result.ApiResult
import app.competitions.RewardRepository
import app.logging.core.BasePlayer
import com.melrorel.domain.entities.passreward.RewardParams
import kotlinx.coroutines.CoroutineScope

class RewardParamsAction(
    val drawerActionsRepository: RewardRepository,
) : BasePlayer<Any?, Any?>(7) {

    override suspend fun loadAsync(args: Any?, manager: CoroutineScope?): ApiResult<Any?> {
        // args must be RewardParams, or the cast throws.
        val params = args as RewardParams
        return drawerActionsRepository.fetchRewardDetail(params)
    }
}
