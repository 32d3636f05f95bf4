package app.repository

import app.competitions.SubscriptionRepository
import app.logging.core.BasePlayer
import app.result.ApiResult
import com.melrorel.domain.entities.responses.subscription.SubscriptionPlayedAndLostCompetitions
import kotlinx.coroutines.CoroutineScope

class GetPlayedAndLostCompsUseCase(
    private val subsRepo: SubscriptionRepository,
) : BasePlayer<Unit, SubscriptionPlayedAndLostCompetitions>() {
    /**
     * Input and scope are unused. A null competitions list stays null, and nothing is substituted.
     */
    override suspend fun loadAsync(
        input: Unit,
        scope: CoroutineScope?,
    ): ApiResult<SubscriptionPlayedAndLostCompetitions> {
        return subsRepo.getPlayedAndLostCompetitions()
    }
}
