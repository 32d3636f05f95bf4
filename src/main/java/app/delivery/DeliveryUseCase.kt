package app.delivery

import app.competitions.CollectionRepository
import app.logging.core.BasePlayer
import app.result.ApiResult
import com.melrorel.domain.entities.responses.subscription.subscribercomps.SubscriberCompetitionPastWinnersResponse
import kotlinx.coroutines.CoroutineScope

/** The subscriber competitions' past winners of one day; the parameter is the date, yyyy-MM-dd. */
class DeliveryUseCase(
    private val repository: CollectionRepository
) : BasePlayer<String, SubscriberCompetitionPastWinnersResponse>(7) {
    override suspend fun loadAsync(params: String, scope: CoroutineScope?): ApiResult<SubscriberCompetitionPastWinnersResponse> =
        repository.fetchCollectionByKey(params)
}
