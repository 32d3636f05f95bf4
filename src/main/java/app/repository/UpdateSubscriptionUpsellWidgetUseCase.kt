/*
 * Asks the subscription repository to update the subscription upsell widget and returns its result
 * unchanged; the Unit input and the scope are unused.
 */
package app.repository

import app.competitions.SubscriptionRepository
import app.logging.core.BasePlayer
import app.result.ApiResult
import kotlinx.coroutines.CoroutineScope

class UpdateSubscriptionUpsellWidgetUseCase(
    private val subsRepo: SubscriptionRepository,
) : BasePlayer<Unit, Unit>() {
    override suspend fun loadAsync(
        input: Unit,
        scope: CoroutineScope?,
    ): ApiResult<Unit> {
        return subsRepo.updateSubscriptionUpsellWidget()
    }
}
