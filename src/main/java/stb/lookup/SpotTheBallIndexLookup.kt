/*
 * Deletes a ticket by handing the integer id to the repository's deleteTicket and returning its
 * untyped ApiResult unchanged.
 */
package stb.lookup

import app.competitions.SpotTheBallRepository
import app.logging.core.BasePlayer
import app.result.ApiResult
import kotlinx.coroutines.CoroutineScope

class SpotTheBallIndexLookup(private val spotTheBallRepository: SpotTheBallRepository) : BasePlayer<Int, Any?>(7) {
    override suspend fun loadAsync(param: Int, scope: CoroutineScope?): ApiResult<Any?> {
        // The ticket id goes straight to deleteTicket.
        return spotTheBallRepository.deleteTicket(param)
    }
}
