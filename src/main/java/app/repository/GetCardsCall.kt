package app.repository

import app.competitions.Settings2
import app.logging.core.BasePlayer
import app.result.ApiResult
import com.melrorel.domain.entities.responses.subscription.ReferralDetailsResponse
import kotlinx.coroutines.CoroutineScope

class GetReferralDetailsUseCase(
    private val subsRepo: Settings2,
) : BasePlayer<Unit, ReferralDetailsResponse>() {
    /**
     * Input and scope are unused. A null card list stays null, and nothing is substituted.
     */
    override suspend fun loadAsync(
        input: Unit,
        scope: CoroutineScope?,
    ): ApiResult<ReferralDetailsResponse> {
        return subsRepo.getCards()
    }
}
