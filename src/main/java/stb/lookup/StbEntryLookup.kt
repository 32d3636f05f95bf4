package stb.lookup

import com.melrorel.domain.entities.ticket.Entry
import app.competitions.SpotTheBallRepository
import app.logging.core.BasePlayer
import kotlinx.coroutines.CoroutineScope
import app.network2.SpotTheBallRepositoryImpl

class StbEntryLookup(private val stbRepo: SpotTheBallRepository) :
    BasePlayer<Entry, Pair<Boolean, String>>(7) {

    override suspend fun loadAsync(param: Entry, scope: CoroutineScope): Pair<Boolean, String> {
        // The repository must be a SpotTheBallRepositoryImpl; any other implementation makes this
        // cast throw ClassCastException.
        return (stbRepo as SpotTheBallRepositoryImpl).addTicket(param)
    }
}
