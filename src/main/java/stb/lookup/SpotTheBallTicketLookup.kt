package stb.lookup

import com.melrorel.domain.entities.ticket.toEntry
import app.competitions.SpotTheBallRepository
import app.logging.core.BasePlayer
import kotlinx.coroutines.CoroutineScope
import app.network2.SpotTheBallRepositoryImpl

class SpotTheBallTicketLookup(private val spotTheBallRepository: SpotTheBallRepository) :
    BasePlayer<TicketData, SpotTheBallPostResponse>(7) {
    override suspend fun loadAsync(
        param: TicketData,
        scope: CoroutineScope
    ): SpotTheBallPostResponse {
        // The ticket is converted with toEntry() on every call and passed after the point; this
        // needs a SpotTheBallRepositoryImpl.
        return (spotTheBallRepository as SpotTheBallRepositoryImpl).setCoordinates(
            param.stbPoint,
            param.ticket.toEntry()
        )
    }
}
