package stb.lookup

import com.melrorel.domain.entities.ticket.Entry
import app.competitions.SpotTheBallRepository
import app.logging.core.BasePlayer
import kotlinx.coroutines.CoroutineScope
import app.network2.SpotTheBallRepositoryImpl

class SpotTheBallEntryLookup(private val spotTheBallRepository: SpotTheBallRepository) :
    BasePlayer<Entry, Pair<Boolean, String>>(7) {

    override suspend fun loadAsync(
        param: Entry,
        scope: CoroutineScope
    ): Pair<Boolean, String> {
        // Casting requires a SpotTheBallRepositoryImpl; another SpotTheBallRepository
        // implementation throws ClassCastException here instead of clearing.
        return (spotTheBallRepository as SpotTheBallRepositoryImpl).clearCoordinates(param)
    }

}
