/*
 * Returns the repository's prizes for a competition id unchanged, so both success and failure
 * results pass straight through to the caller.
 */
package app.prize

import app.competitions.LocalStore
import app.logging.core.BasePlayer
import app.network2.PrizeRepository
import app.result.ApiResult
import kotlinx.coroutines.CoroutineScope

class PrizeDetailsUseCase(
    private val prizesRepo: LocalStore,
) : BasePlayer<Any?, Any?>(7) {


    override suspend fun loadAsync(
        params: Any?,
        callback: CoroutineScope?
    ): ApiResult<Any?> {
        return loadPrizeInfo(params as Int)
    }

    /**
     * The roomId argument is passed on as the competition id; params must be an Int.
     */
    private suspend fun loadPrizeInfo(roomId: Int): ApiResult<*> =
        (prizesRepo as PrizeRepository).getPrizesForCompetitionId(competitionId = roomId)

}
