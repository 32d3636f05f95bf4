package app.rewards.actions

import app.competitions.PassRewardsDataSource
import app.logging.core.BasePlayer
import app.network2.PassRewardsRemoteSource
import kotlinx.coroutines.CoroutineScope

class RewardsFetchAction(
    val rewardsRepository: PassRewardsDataSource
) : BasePlayer(7) {

    override suspend fun loadAsync(args: Any?, manager: CoroutineScope): Any? {
        // Takes no input: args must be Unit, and the source a PassRewardsRemoteSource.
        args as Unit
        return (rewardsRepository as PassRewardsRemoteSource).fetchPassRewards()
    }
}
