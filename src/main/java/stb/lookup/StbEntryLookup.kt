/*
 * Creates a ticket for an entry by passing it to the repository's addTicket and returning the
 * ApiResult holding the resulting Ticket, with no mapping here.
 */
package stb.lookup

import app.competitions.SpotTheBallRepository
import app.logging.core.BasePlayer
import app.result.ApiResult
import com.melrorel.domain.entities.ticket.Entry
import com.melrorel.domain.entities.ticket.Ticket
import kotlinx.coroutines.CoroutineScope

class StbEntryLookup(private val stbRepo: SpotTheBallRepository) : BasePlayer<Entry, Ticket>(7) {
    override suspend fun loadAsync(param: Entry, scope: CoroutineScope?): ApiResult<Ticket> {
        // Adds a ticket for the given entry.
        return stbRepo.addTicket(param)
    }
}
