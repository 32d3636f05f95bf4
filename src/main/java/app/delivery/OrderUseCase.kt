/*
 * Loads the subscriber competitions lobby: loadAsync ignores its Unit parameter and scope and
 * returns the repository's fetchSpotlights result unchanged, so failures reach the caller as the
 * repository reported them.
 */
package app.delivery

import app.competitions.CollectionRepository
import app.logging.core.BasePlayer
import app.result.ApiResult
import com.melrorel.domain.entities.responses.subscription.subscribercomps.SubscriberCompetitionLobbyResponse
import kotlinx.coroutines.CoroutineScope

/** The subscriber competitions lobby (headers, entered competitions, past-winner date range). */
class OrderUseCase(
    private val repository: CollectionRepository
) : BasePlayer<Unit, SubscriberCompetitionLobbyResponse>(7) {
    override suspend fun loadAsync(params: Unit, scope: CoroutineScope?): ApiResult<SubscriberCompetitionLobbyResponse> =
        repository.fetchSpotlights()
}
