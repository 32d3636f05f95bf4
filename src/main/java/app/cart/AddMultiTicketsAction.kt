package app.cart

import app.network2.TicketApiClient
import app.usecase.AsyncAction
import com.melrorel.domain.entities.requests.cart.AddMultiTicketsRequest
import kotlinx.coroutines.CoroutineScope

/**
 * Adds several tickets in one request through the ticket client. Errors from the client reach the
 * caller unchanged.
 */
class AddMultiTicketsAction(private val cartRepo: TicketApiClient) :
    AsyncAction<AddMultiTicketsRequest, AddTicketResponse>() {

    override suspend fun loadAsync(params: AddMultiTicketsRequest, scope: CoroutineScope) =
        cartRepo.addMultiTickets(params)
}
