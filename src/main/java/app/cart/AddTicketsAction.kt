/*
 * Adapts the ticket API client's single add-tickets call to the BasePlayer contract, turning an
 * AddTicketsRequest into an AddTicketsResponse.
 */
package app.cart

import app.network2.TicketApiClient
import app.logging.core.BasePlayer
import com.melrorel.domain.entities.requests.cart.AddTicketsRequest
import com.melrorel.domain.entities.responses.cart.AddTicketsResponse
import kotlinx.coroutines.CoroutineScope

class AddTicketsAction(private val cartRepo: TicketApiClient) :
    BasePlayer<AddTicketsRequest, AddTicketsResponse>() {

    /**
     * The scope argument is ignored, and the client call supplies the result unchanged.
     */
    override suspend fun loadAsync(params: AddTicketsRequest, scope: CoroutineScope?) =
        cartRepo.addTickets(params)
}
