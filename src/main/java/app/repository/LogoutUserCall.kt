package app.repository

import app.competitions.Settings2
import app.logging.core.BasePlayer
import kotlinx.coroutines.CoroutineScope

class LogoutUserCall(
    private val subsRepo: Settings2,
) : BasePlayer<Unit, String, Response<ApiResponses.BaseSuccessResponse?>>() {
    /**
     * This only forwards logout to the repository. No local state is changed in this class.
     */
    override suspend fun loadAsync(
        input: Unit,
        scope: CoroutineScope,
    ): Response<ApiResponses.BaseSuccessResponse?> {
        return subsRepo.logoutUser()
    }
}
