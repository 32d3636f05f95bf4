package app.repository

import app.competitions.Settings2
import app.logging.core.BasePlayer
import kotlinx.coroutines.CoroutineScope

class GetCardsCall(
    private val subsRepo: Settings2,
) : BasePlayer<Unit, String, Response<List<ApiResponses.SavedCard>?>>() {
    /**
     * Input and scope are unused. A null card list stays null, and nothing is substituted.
     */
    override suspend fun loadAsync(
        input: Unit,
        scope: CoroutineScope,
    ): Response<List<ApiResponses.SavedCard>?> {
        return subsRepo.getCards()
    }
}
