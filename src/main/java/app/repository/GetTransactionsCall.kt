package app.repository

import app.competitions.Settings2
import app.logging.core.BasePlayer
import kotlinx.coroutines.CoroutineScope

class GetTransactionsCall(
    private val subsRepo: Settings2,
) : BasePlayer<Unit, String, Response<List<ApiResponses.Transaction>?>>() {
    /**
     * Input and scope are unused. A null transaction list stays null, and nothing is substituted.
     */
    override suspend fun loadAsync(
        input: Unit,
        scope: CoroutineScope,
    ): Response<List<ApiResponses.Transaction>?> {
        return subsRepo.getTransactions()
    }
}
