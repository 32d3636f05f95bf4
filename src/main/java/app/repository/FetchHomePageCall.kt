package app.repository

import app.competitions.SubscriptionRepository
import app.logging.core.BasePlayer
import app.result.ApiResult
import com.melrorel.domain.entities.responses.subscription.SubscriptionManagementPage
import kotlinx.coroutines.CoroutineScope

class FetchHomePageCall(
    private val subsRepo: SubscriptionRepository,
) : BasePlayer<Unit, SubscriptionManagementPage>() {
    /**
     * Input and scope are unused. The home page response is returned exactly as the repository
     * gives it.
     */
    override suspend fun loadAsync(
        input: Unit,
        scope: CoroutineScope?,
    ): ApiResult<SubscriptionManagementPage> {
        return subsRepo.fetchHomePage()
    }
}
