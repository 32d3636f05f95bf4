package app.repository

import app.competitions.Settings2
import app.logging.core.BasePlayer
import kotlinx.coroutines.CoroutineScope

class GetSubscriptionsCall(
    private val subsRepo: Settings2,
) : BasePlayer<Unit, String, Response<ApiResponses.SubsResponse?>>() {
    /**
     * Input and scope are unused. The repository response is returned without being unwrapped or
     * checked.
     */
    override suspend fun loadAsync(
        input: Unit,
        scope: CoroutineScope,
    ): Response<ApiResponses.SubsResponse?> {
        return subsRepo.getSubscriptions()
    }
}
