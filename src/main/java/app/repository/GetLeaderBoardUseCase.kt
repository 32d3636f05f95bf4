package app.repository

import app.competitions.SubscriptionRepository
import app.logging.core.BasePlayer
import app.result.ApiResult
import com.melrorel.domain.entities.responses.subscription.FounderList
import kotlinx.coroutines.CoroutineScope

class GetLeaderBoardUseCase(
    private val subsRepo: SubscriptionRepository,
) : BasePlayer<Unit, FounderList>() {
    /**
     * Input and scope are unused. The leaderboard response is returned exactly as the repository gives
     * it.
     */
    override suspend fun loadAsync(
        input: Unit,
        scope: CoroutineScope?,
    ): ApiResult<FounderList> {
        return subsRepo.getLeaderboard()
    }
}
