package app.repository

import app.competitions.Settings2
import app.logging.core.BasePlayer
import app.result.ApiResult
import kotlinx.coroutines.CoroutineScope

class GetTransactionsCall(
    private val subsRepo: Settings2,
) : BasePlayer<Unit, Any?>() {
    /**
     * Input and scope are unused. A null transaction list stays null, and nothing is substituted.
     */
    override suspend fun loadAsync(
        input: Unit,
        scope: CoroutineScope?,
    ): ApiResult<Any?> {
        return subsRepo.getTransactions()
    }
}
