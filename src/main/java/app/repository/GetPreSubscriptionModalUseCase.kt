package app.repository

import app.competitions.SubscriptionRepository
import app.logging.core.BasePlayer
import app.result.ApiResult
import com.melrorel.domain.entities.responses.subscription.PreSubscriptionModalResponse
import kotlinx.coroutines.CoroutineScope

class GetPreSubscriptionModalUseCase(
    private val subsRepo: SubscriptionRepository,
) : BasePlayer<Unit, PreSubscriptionModalResponse>() {
    /**
     * Input and scope are unused. The pre-subscription modal response is returned exactly as the repository
     * gives it.
     */
    override suspend fun loadAsync(
        input: Unit,
        scope: CoroutineScope?,
    ): ApiResult<PreSubscriptionModalResponse> {
        return subsRepo.getPreSubscriptionModal()
    }
}
