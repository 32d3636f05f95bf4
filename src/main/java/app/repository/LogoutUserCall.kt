package app.repository

import app.competitions.Settings2
import app.logging.core.BasePlayer
import app.result.ApiResult
import kotlinx.coroutines.CoroutineScope

class LogoutUserCall(
    private val subsRepo: Settings2,
) : BasePlayer<Unit, Any?>() {
    /**
     * This only forwards logout to the repository. No local state is changed in this class.
     */
    override suspend fun loadAsync(
        input: Unit,
        scope: CoroutineScope?,
    ): ApiResult<Any?> {
        return subsRepo.logoutUser()
    }
}
