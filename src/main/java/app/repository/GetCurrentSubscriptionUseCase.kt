package app.repository

import app.competitions.SubscriptionRepository
import app.logging.core.BasePlayer
import app.result.ApiResult
import com.melrorel.domain.entities.responses.subscription.CurrentSubscriptionPlan
import kotlinx.coroutines.CoroutineScope

class GetCurrentSubscriptionUseCase(
    private val subsRepo: SubscriptionRepository,
) : BasePlayer<Unit, CurrentSubscriptionPlan>() {
    /**
     * Input and scope are unused. The current plan response is returned exactly as the repository gives
     * it.
     */
    override suspend fun loadAsync(
        input: Unit,
        scope: CoroutineScope?,
    ): ApiResult<CurrentSubscriptionPlan> {
        return subsRepo.getCurrentSubscriptionPlan()
    }
}
