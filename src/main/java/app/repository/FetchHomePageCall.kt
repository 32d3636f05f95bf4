package app.repository

import app.competitions.Settings2
import app.logging.core.BasePlayer
import app.result.ApiResult
import kotlinx.coroutines.CoroutineScope

class FetchHomePageCall(
    private val subsRepo: Settings2,
) : BasePlayer<Unit, Any?>() {
    /**
     * Input and scope are unused. The home page response is returned exactly as the repository
     * gives it.
     */
    override suspend fun loadAsync(
        input: Unit,
        scope: CoroutineScope?,
    ): ApiResult<Any?> {
        return subsRepo.fetchHomePage()
    }
}
