package stb.lookup

import app.competitions.SpotTheBallRepository
import app.logging.core.BasePlayer
import app.result.ApiResult
import com.melrorel.domain.entities.ticket.toEntry
import kotlinx.coroutines.CoroutineScope

class SpotTheBallTicketLookup(private val spotTheBallRepository: SpotTheBallRepository) : BasePlayer<TicketData, Any?>(7) {
    override suspend fun loadAsync(param: TicketData, scope: CoroutineScope?): ApiResult<Any?> {
        // The ticket is converted with toEntry() on every call and passed after the point.
        return spotTheBallRepository.setCoordinates(
            param.stbPoint,
            param.ticket.toEntry()
        )
    }
}
