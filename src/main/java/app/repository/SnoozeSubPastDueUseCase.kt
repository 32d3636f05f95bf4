/*
 * Exposes the past-due banner snooze as an input-free use case, returning the API's result as is.
 */
package app.repository

import app.competitions.SubscriptionRepository
import app.logging.core.BasePlayer
import app.network2.PaymentApiRepository
import app.result.ApiResult
import kotlinx.coroutines.CoroutineScope

/**
 * SnoozeSubPastDueUseCase — calls [PaymentApiRepository.snoozeSubscriptionPastDueBanner] on the subscriptions repository.
 */
class SnoozeSubPastDueUseCase(private val subsRepo: SubscriptionRepository) : BasePlayer<Unit, Any>(7) {

    /**
     * Unless the repository is a PaymentApiRepository, the cast throws ClassCastException; input
     * and scope are ignored.
     */
    override suspend fun loadAsync(input: Unit, coroutineScope: CoroutineScope?): ApiResult<Any> = (subsRepo as PaymentApiRepository).snoozeSubscriptionPastDueBanner()
}
