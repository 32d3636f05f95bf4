package app.repository

import app.competitions.SubscriptionRepository
import app.logging.core.BasePlayer
import app.result.ApiResult
import com.melrorel.domain.entities.responses.subscription.FoundersResponse
import kotlinx.coroutines.CoroutineScope

class GetFoundersUseCase(
    private val subsRepo: SubscriptionRepository,
) : BasePlayer<Unit, FoundersResponse>() {
    /**
     * Input and scope are unused. The founders response is returned exactly as the repository gives
     * it.
     */
    override suspend fun loadAsync(
        input: Unit,
        scope: CoroutineScope?,
    ): ApiResult<FoundersResponse> {
        return subsRepo.getFounders()
    }
}
