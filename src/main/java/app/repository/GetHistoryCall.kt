package app.repository

import app.competitions.Settings2
import app.logging.core.BasePlayer
import kotlinx.coroutines.CoroutineScope

class GetHistoryCall(
    private val subsRepo: Settings2,
) : BasePlayer<Unit, String, Response<ApiResponses.HistoryResponse?>>() {
    /**
     * Input and scope are unused. The history response is returned exactly as the repository gives
     * it.
     */
    override suspend fun loadAsync(
        input: Unit,
        scope: CoroutineScope,
    ): Response<ApiResponses.HistoryResponse?> {
        return subsRepo.getHistory()
    }
}
