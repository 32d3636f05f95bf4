package app.repository

import app.competitions.Settings2
import app.logging.core.BasePlayer
import app.result.ApiResult
import kotlinx.coroutines.CoroutineScope

class GetSubscriptionsCall(
    private val subsRepo: Settings2,
) : BasePlayer<Unit, Any?>() {
    /**
     * Input and scope are unused. The repository response is returned without being unwrapped or
     * checked.
     */
    override suspend fun loadAsync(
        input: Unit,
        scope: CoroutineScope?,
    ): ApiResult<Any?> {
        return subsRepo.getSubscriptions()
    }
}
