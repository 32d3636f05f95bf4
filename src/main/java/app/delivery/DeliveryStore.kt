/*
 * Loads the subscriber competitions' hall of fame: loadAsync ignores its Unit parameter and scope
 * and returns the repository's fetchHomeCollections result unchanged, success or failure.
 */
package app.delivery

import app.competitions.CollectionRepository
import app.logging.core.BasePlayer
import app.result.ApiResult
import com.melrorel.domain.entities.responses.subscription.subscribercomps.SubscriberCompetitionHOFResponse
import kotlinx.coroutines.CoroutineScope

/** The subscriber competitions' hall of fame. */
class DeliveryStore(
    private val repository: CollectionRepository
) : BasePlayer<Unit, SubscriberCompetitionHOFResponse>(7) {
    override suspend fun loadAsync(params: Unit, scope: CoroutineScope?): ApiResult<SubscriberCompetitionHOFResponse> =
        repository.fetchHomeCollections()
}
