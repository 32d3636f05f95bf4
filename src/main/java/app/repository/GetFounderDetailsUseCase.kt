package app.repository

import app.competitions.SubscriptionRepository
import app.logging.core.BasePlayer
import app.result.ApiResult
import com.melrorel.domain.entities.responses.subscription.FounderDetailsResponse
import kotlinx.coroutines.CoroutineScope

class GetFounderDetailsUseCase(
    private val subsRepo: SubscriptionRepository,
) : BasePlayer<Unit, FounderDetailsResponse>() {
    /**
     * Input and scope are unused. The founder details response is returned exactly as the repository gives
     * it.
     */
    override suspend fun loadAsync(
        input: Unit,
        scope: CoroutineScope?,
    ): ApiResult<FounderDetailsResponse> {
        return subsRepo.getFounderDetails()
    }
}
