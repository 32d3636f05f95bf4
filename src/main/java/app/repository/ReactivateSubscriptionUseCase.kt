package app.repository

import app.competitions.SubscriptionRepository
import app.logging.core.BasePlayer
import app.result.ApiResult
import kotlinx.coroutines.CoroutineScope

class ReactivateSubscriptionUseCase(
    private val subsRepo: SubscriptionRepository,
) : BasePlayer<Unit, Unit>() {
    /**
     * This only forwards the reactivation to the repository. No local state is changed in this class.
     */
    override suspend fun loadAsync(
        input: Unit,
        scope: CoroutineScope?,
    ): ApiResult<Unit> {
        return subsRepo.reactivateSubscription()
    }
}
