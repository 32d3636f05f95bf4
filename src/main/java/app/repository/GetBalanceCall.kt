package app.repository

import app.competitions.Settings2
import app.logging.core.BasePlayer
import app.result.ApiResult
import com.melrorel.domain.entities.responses.subscription.FoundersResponse
import kotlinx.coroutines.CoroutineScope

class GetBalanceCall(
    private val subsRepo: Settings2,
) : BasePlayer<Unit, FoundersResponse>() {
    /**
     * Input and scope are unused. The balance response is returned exactly as the repository gives
     * it.
     */
    override suspend fun loadAsync(
        input: Unit,
        scope: CoroutineScope?,
    ): ApiResult<FoundersResponse> {
        return subsRepo.getBalance()
    }
}
