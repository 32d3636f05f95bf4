package app.delivery

import app.competitions.CollectionRepository
import app.logging.core.BasePlayer
import app.result.ApiResult
import com.melrorel.domain.entities.responses.subscription.subscribercomps.SubscriberCompetitionContentResponse
import kotlinx.coroutines.CoroutineScope

/** The content (header images, prizes, info pop-up) of one subscriber competition, by its id. */
class SubscriberCompetitionsContentUseCase(
    private val repository: CollectionRepository
) : BasePlayer<Int, SubscriberCompetitionContentResponse>(7) {
    override suspend fun loadAsync(params: Int, scope: CoroutineScope?): ApiResult<SubscriberCompetitionContentResponse> =
        repository.fetchCollectionById(params)
}
