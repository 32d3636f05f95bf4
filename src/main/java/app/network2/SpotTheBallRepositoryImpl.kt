/*
 * Wraps the primary API's spot-the-ball calls behind SpotTheBallRepository and turns each HTTP
 * response into an ApiResult. Each method builds a fresh API from the injected ApiServices, makes
 * one request and maps the outcome, and any thrown exception becomes a generic internal server
 * error Failure. addTicket and setCoordinates read the body's responseType themselves and map
 * known codes to specific STBError values, while the other methods go through ResponseHandler
 * first. Calls that return tickets share toTicket, which fills absent fields with defaults and
 * tags each ticket with the caller's competition GUID.
 */
package app.network2

import app.competitions.SpotTheBallRepository
import app.config2.ApiServices
import app.helpers.SharedHelpers
import com.melrorel.domain.entities.requests.spottheball.AddTicketRequest
import com.melrorel.domain.entities.requests.spottheball.ClearCoordinatesRequest
import com.melrorel.domain.entities.requests.spottheball.SetCoordinatesRequest
import com.melrorel.domain.entities.responses.spottheball.gettickets.EntryResponse
import com.melrorel.domain.entities.ticket.Entry
import com.melrorel.domain.entities.ticket.STBPoint
import com.melrorel.domain.entities.ticket.SpotTheBallSetup
import com.melrorel.domain.entities.ticket.Ticket
import com.melrorel.domain.entities.usecases.base.SWError
import network.ResponseHandler
import app.result.ApiResult
import app.result.Failure
import app.result.Success

/**
 * Keeps no state of its own between calls beyond the injected ApiServices.
 */
class SpotTheBallRepositoryImpl(
    private val apiProviderInterface: ApiServices
) : SpotTheBallRepository {

    /**
     * A successful HTTP status is not enough. Only responseType "1" yields a ticket, built from
     * the body's entry and the given entry's competition GUID. Codes "2", "3", "5" and "6" map to
     * specific STBError failures, and any other code, including a null body, maps to an internal
     * server error.
     */
    override suspend fun addTicket(entry: Entry): ApiResult<Ticket> = try {
        val api = apiProviderInterface.createPrimaryApi()
        val response = api.addTicket(AddTicketRequest(entry.competitionGuid, entry.id))

        if (response.isSuccessful) {
            // responseType codes returned by the server
            when (response.body()?.responseType) {
                "1" ->
                    Success(toTicket(response.body()!!.entry, entry.competitionGuid))
                "2" ->
                    Failure(SWError.STBError.DuplicateCoordinates)
                "3" ->
                    Failure(SWError.STBError.TicketNotFound)
                "5" ->
                    Failure(SWError.STBError.TicketLimitExceeded)
                "6" ->
                    Failure(SWError.STBError.NoTicketsRemaining)
                else ->
                    Failure(SWError.ServerError.INTERNAL_SERVER_ERROR())
            }
        } else {
            // Every non-2xx status collapses into the same generic failure, and the body is not
            // read.
            Failure(SWError.ServerError.INTERNAL_SERVER_ERROR())
        }
    } catch (e: Exception) {
        Failure(SWError.ServerError.INTERNAL_SERVER_ERROR())
    }

    /**
     * Unlike addTicket, only responseType "1" counts as success here, and every other code becomes
     * an internal server error, even codes that addTicket maps to specific errors.
     * ResponseHandler's own failures are passed on with their exception.
     */
    override suspend fun clearCoordinates(entry: Entry): ApiResult<Unit> = try {
        val api = apiProviderInterface.createPrimaryApi()
        val response = api.clearTicketCoordinates(ClearCoordinatesRequest(entry.competitionGuid, entry.id))

        val handled = ResponseHandler.handleResponse(response)
        when (handled) {
            is Success -> {
                val body = handled.value
                if (body.responseType == "1") {
                    Success(Unit)
                } else {
                    Failure(SWError.ServerError.INTERNAL_SERVER_ERROR())
                }
            }
            is Failure -> Failure(handled.exception)
        }
    } catch (e: Exception) {
        Failure(SWError.ServerError.INTERNAL_SERVER_ERROR())
    }

    override suspend fun getSetupData(competitionGuid: String): ApiResult<SpotTheBallSetup> = try {
        val api = apiProviderInterface.createPrimaryApi()
        val response = api.getSpotTheBallSetupData("00000000-0000-0000-0000-000000000000", competitionGuid)

        val handled = ResponseHandler.handleResponse(response)
        when (handled) {
            is Success -> {
                val item = handled.value
                val baseState = apiProviderInterface.getActiveEnvironment()
                // The image path from the body is appended to the support URL of the environment
                // that is active at call time, so a switched environment takes effect on the next
                // request.
                val fullImagePath = SharedHelpers.concat(baseState.getSupportUrl(), item.imagePathFull)
                // A null hasUnplayedTicketInOtherCompetition is treated as false, while the next
                // competition URL and id are passed through and may stay null.
                val setup = SpotTheBallSetup(
                    imagePath = fullImagePath,
                    hasNextCompetition = item.hasUnplayedTicketInOtherCompetition ?: false,
                    nextCompetitionUrl = item.nextCompetitionUrl,
                    nextCompetitionId = item.nextCompetitionGuid
                )
                Success(setup)
            }
            is Failure -> Failure(handled.exception)
        }
    } catch (e: Exception) {
        Failure(SWError.ServerError.INTERNAL_SERVER_ERROR())
    }

    override suspend fun getTickets(competitionGuid: String): ApiResult<List<Ticket>> = try {
        val api = apiProviderInterface.createPrimaryApi()
        // The request takes no competition filter, so the tickets are narrowed to the wanted
        // competition below.
        val response = api.getTickets()

        val handled = ResponseHandler.handleResponse(response)
        when (handled) {
            is Success -> {
                val item = handled.value
                // Takes the first item whose competitionGuid matches, passing over null items. If
                // nothing matches or the entries are null, the result is an empty list rather than
                // a failure. For example, with items for guids A and B and B requested, only B's
                // entries are mapped.
                item.items?.firstOrNull { it?.competitionGuid == competitionGuid }?.entries?.let {
                    Success(it.map { entryIt -> toTicket(entryIt, competitionGuid) })
                } ?: Success(emptyList<Ticket>())
            }
            is Failure -> Failure(handled.exception)
        }
    } catch (e: Exception) {
        Failure(SWError.ServerError.INTERNAL_SERVER_ERROR())
    }

    /**
     * Rewraps whatever ResponseHandler produced, and the success value's type is left open, hence
     * ApiResult<*>.
     */
    override suspend fun deleteTicket(id: Int): ApiResult<*> = try {
        val api = apiProviderInterface.createPrimaryApi()
        val response = api.removeTicket(id)

        with(ResponseHandler.handleResponse(response)) {
            when (this) {
                is Success -> Success(value)
                is Failure -> Failure(exception)
            }
        }
    } catch (e: Exception) {
        Failure(SWError.ServerError.INTERNAL_SERVER_ERROR())
    }

    override suspend fun setCoordinates(point: STBPoint, entry: Entry): ApiResult<*> = try {
        // toInt truncates the float coordinates toward zero, so a point at (12.9, 40.2) is sent as
        // (12, 40).
        val request = SetCoordinatesRequest(
            entry.competitionGuid,
            entry.id,
            point.x.toInt(),
            point.y.toInt()
        )

        val api = apiProviderInterface.createPrimaryApi()

        val response = api.setTicketCoordinates(request)

        if (response.isSuccessful) {
            val responseType = response.body()?.responseType
            // For "1" the result is the response itself rather than an SWError, so the as? cast
            // yields null and the response goes through ResponseHandler. Every other code becomes
            // a Failure carrying the mapped error.
            val result = when (responseType) {
                "1" -> response
                "2" -> SWError.STBError.DuplicateCoordinates
                "3" -> SWError.STBError.TicketNotFound
                "5" -> SWError.STBError.TicketLimitExceeded
                "6" -> SWError.STBError.NoTicketsRemaining
                else -> SWError.ServerError.INTERNAL_SERVER_ERROR()
            }

            (result as? SWError)?.let { Failure(it) } ?: ResponseHandler.handleResponse(response)
        } else {
            Failure(SWError.ServerError.INTERNAL_SERVER_ERROR())
        }
    } catch (e: Exception) {
        Failure(SWError.ServerError.INTERNAL_SERVER_ERROR())
    }

    companion object {
        /**
         * Defaults each missing field to id 0, empty strings and false flags. Coordinates are set
         * only when both x and y are present, so x=5 with y=null gives no point. The ticket's guid
         * always comes from the caller, not from the response.
         */
        private fun toTicket(response: EntryResponse?, competitionGuid: String) =
            Ticket(
                id = response?.entryId ?: 0,
                make = response?.make ?: "",
                model = response?.model ?: "",
                coordinates = response?.x?.let { x ->
                    response.y?.let { y ->
                        STBPoint(x.toFloat(), y.toFloat())
                    }
                },
                guid = competitionGuid,
                image = response?.imagePath ?: "",
                isPlayed = response?.played ?: false,
                canDelete = response?.canDelete ?: false
            )
    }
}
