/*
 * Clears the stored coordinates of one entry through the repository's clearCoordinates and returns
 * its ApiResult as is, with no mapping or error handling here.
 */
package stb.lookup

import app.competitions.SpotTheBallRepository
import app.logging.core.BasePlayer
import app.result.ApiResult
import com.melrorel.domain.entities.ticket.Entry
import kotlinx.coroutines.CoroutineScope

class SpotTheBallEntryLookup(private val spotTheBallRepository: SpotTheBallRepository) : BasePlayer<Entry, Unit>(7) {
    override suspend fun loadAsync(param: Entry, scope: CoroutineScope?): ApiResult<Unit> {
        // Clears the point of the given entry.
        return spotTheBallRepository.clearCoordinates(param)
    }
}
