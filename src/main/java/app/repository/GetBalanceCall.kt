package app.repository

import app.competitions.Settings2
import app.logging.core.BasePlayer
import kotlinx.coroutines.CoroutineScope

class GetBalanceCall(
    private val subsRepo: Settings2,
) : BasePlayer<Unit, String, Response<ApiResponses.BalanceResponse?>>() {
    /**
     * Input and scope are unused. The balance response is returned exactly as the repository gives
     * it.
     */
    override suspend fun loadAsync(
        input: Unit,
        scope: CoroutineScope,
    ): Response<ApiResponses.BalanceResponse?> {
        return subsRepo.getBalance()
    }
}
