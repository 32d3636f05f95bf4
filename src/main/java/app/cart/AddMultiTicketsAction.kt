/*
 * Adapts the ticket API client's multi-ticket add call to the BasePlayer contract, so each
 * AddMultiTicketsRequest produces an AddTicketsResponse.
 */
package app.cart

import app.network2.TicketApiClient
import app.logging.core.BasePlayer
import com.melrorel.domain.entities.requests.cart.AddMultiTicketsRequest
import com.melrorel.domain.entities.responses.cart.AddTicketsResponse
import kotlinx.coroutines.CoroutineScope

class AddMultiTicketsAction(private val cartRepo: TicketApiClient) :
    BasePlayer<AddMultiTicketsRequest, AddTicketsResponse>() {

    /**
     * The coroutine scope is not used here; the request is passed straight to addMultiTickets.
     */
    override suspend fun loadAsync(params: AddMultiTicketsRequest, scope: CoroutineScope?) =
        cartRepo.addMultiTickets(params)
}
