/*
 * Fetches the tickets for a competition guid by passing the string straight to the repository's
 * getTickets and returning its ApiResult unchanged, with no mapping or error handling here.
 */
package stb.lookup

import app.competitions.SpotTheBallRepository
import app.logging.core.BasePlayer
import app.result.ApiResult
import com.melrorel.domain.entities.ticket.Ticket
import kotlinx.coroutines.CoroutineScope

class SpotTheBallCodeLookup(private val spotTheBallRepository: SpotTheBallRepository) : BasePlayer<String, List<Ticket>>(7) {
    override suspend fun loadAsync(param: String, scope: CoroutineScope?): ApiResult<List<Ticket>> {
        // The competition guid goes straight to getTickets.
        return spotTheBallRepository.getTickets(param)
    }
}
