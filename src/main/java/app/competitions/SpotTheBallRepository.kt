package app.competitions

import app.result.ApiResult
import com.melrorel.domain.entities.ticket.Entry
import com.melrorel.domain.entities.ticket.STBPoint
import com.melrorel.domain.entities.ticket.SpotTheBallSetup
import com.melrorel.domain.entities.ticket.Ticket

/** Spot the Ball: a competition's set-up and tickets, and placing or clearing a ticket's point. */
interface SpotTheBallRepository {
    suspend fun addTicket(entry: Entry): ApiResult<Ticket>

    suspend fun clearCoordinates(entry: Entry): ApiResult<Unit>

    suspend fun getSetupData(competitionGuid: String): ApiResult<SpotTheBallSetup>

    suspend fun getTickets(competitionGuid: String): ApiResult<List<Ticket>>

    suspend fun deleteTicket(id: Int): ApiResult<*>

    suspend fun setCoordinates(point: STBPoint, entry: Entry): ApiResult<*>
}
