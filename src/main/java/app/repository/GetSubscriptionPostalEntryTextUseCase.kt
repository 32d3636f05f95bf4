package app.repository

import app.competitions.SubscriptionRepository
import app.logging.core.BasePlayer
import app.result.ApiResult
import com.melrorel.domain.entities.responses.subscription.SubscriptionPostalEntry
import kotlinx.coroutines.CoroutineScope

class GetSubscriptionPostalEntryTextUseCase(
    private val subsRepo: SubscriptionRepository,
) : BasePlayer<Unit, SubscriptionPostalEntry>() {
    /**
     * Input and scope are unused. The postal entry response is returned exactly as the repository gives
     * it.
     */
    override suspend fun loadAsync(
        input: Unit,
        scope: CoroutineScope?,
    ): ApiResult<SubscriptionPostalEntry> {
        return subsRepo.getSubscriptionPostalEntry()
    }

}
