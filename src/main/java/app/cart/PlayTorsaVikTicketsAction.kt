package app.cart

import app.network2.TicketApiClient
import app.usecase.AsyncAction
import com.melrorel.domain.entities.lantaLin.PlayTorsaVikTicketsRequest
import kotlinx.coroutines.CoroutineScope

/**
 * Plays instant-win tickets through the ticket client and returns its order response. Errors
 * propagate unchanged.
 */
class PlayTorsaVikTicketsAction(private val cartRepo: TicketApiClient) :
    AsyncAction<PlayTorsaVikTicketsRequest, TorsaVikTicketOrderResponse>() {

    override suspend fun loadAsync(params: PlayTorsaVikTicketsRequest, scope: CoroutineScope) =
        cartRepo.playTorsaVikTickets(params)
}
