/*
 * Loads the list of subscription plans from the subscription repository and returns the result
 * unchanged; neither the Unit input nor the scope is used.
 */
package app.repository

import app.competitions.SubscriptionRepository
import app.logging.core.BasePlayer
import app.result.ApiResult
import com.melrorel.domain.entities.responses.subscription.SubscriptionPlan
import kotlinx.coroutines.CoroutineScope

class GetAllSubscriptionsUseCase(
    private val subsRepo: SubscriptionRepository,
) : BasePlayer<Unit, List<SubscriptionPlan>>() {
    override suspend fun loadAsync(
        input: Unit,
        scope: CoroutineScope?,
    ): ApiResult<List<SubscriptionPlan>> {
        return subsRepo.getSubscriptions()
    }
}
