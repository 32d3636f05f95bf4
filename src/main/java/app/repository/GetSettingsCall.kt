package app.repository

import app.competitions.Settings2
import app.logging.core.BasePlayer
import kotlinx.coroutines.CoroutineScope

class GetSettingsCall(
    private val subsRepo: Settings2,
) : BasePlayer<Unit, String, Response<ApiResponses.SettingsResponse?>>() {
    /**
     * Input and scope are unused. The settings response is returned exactly as the repository
     * gives it.
     */
    override suspend fun loadAsync(
        input: Unit,
        scope: CoroutineScope,
    ): Response<ApiResponses.SettingsResponse?> {
        return subsRepo.getSettings()
    }
}
