package app.repository

import app.competitions.Settings2
import app.logging.core.BasePlayer
import kotlinx.coroutines.CoroutineScope

class FetchHomePageCall(
    private val subsRepo: Settings2,
) : BasePlayer<Unit, String, Response<ApiResponses.HomeResponse?>>() {
    /**
     * Input and scope are unused. The home page response is returned exactly as the repository
     * gives it.
     */
    override suspend fun loadAsync(
        input: Unit,
        scope: CoroutineScope,
    ): Response<ApiResponses.HomeResponse?> {
        return subsRepo.fetchHomePage()
    }
}
