package app.repository

import app.competitions.SubscriptionRepository
import app.logging.core.BasePlayer
import app.result.ApiResult
import com.melrorel.domain.entities.responses.subscription.ReferralDetailsResponse
import kotlinx.coroutines.CoroutineScope

class GetReferralDetailsUseCase(
    private val subsRepo: SubscriptionRepository,
) : BasePlayer<Unit, ReferralDetailsResponse>() {
    /**
     * Input and scope are unused. Null referral details stay null, and nothing is substituted.
     */
    override suspend fun loadAsync(
        input: Unit,
        scope: CoroutineScope?,
    ): ApiResult<ReferralDetailsResponse> {
        return subsRepo.getReferralDetails()
    }
}
