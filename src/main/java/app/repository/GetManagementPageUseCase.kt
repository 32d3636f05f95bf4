package app.repository

import app.competitions.SubscriptionRepository
import app.logging.core.BasePlayer
import app.result.ApiResult
import com.melrorel.domain.entities.responses.subscription.SubscriptionManagementPage
import kotlinx.coroutines.CoroutineScope

class GetManagementPageUseCase(
    private val subsRepo: SubscriptionRepository,
) : BasePlayer<Unit, SubscriptionManagementPage>() {
    /**
     * Input and scope are unused. The management page response is returned exactly as the repository
     * gives it.
     */
    override suspend fun loadAsync(
        input: Unit,
        scope: CoroutineScope?,
    ): ApiResult<SubscriptionManagementPage> {
        return subsRepo.getManagementPage()
    }
}
