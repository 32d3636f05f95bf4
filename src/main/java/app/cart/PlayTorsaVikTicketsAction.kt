/*
 * Wraps the ticket API client's playTorsaVikTickets call as a BasePlayer, mapping a
 * PlayTorsaVikTicketsRequest to its response type.
 */
package app.cart

import app.network2.TicketApiClient
import app.logging.core.BasePlayer
import com.melrorel.domain.entities.lantaLin.PlayTorsaVikTicketsRequest
import com.melrorel.domain.entities.lantaLin.PlayTorsaVikTicketsResponse
import kotlinx.coroutines.CoroutineScope

class PlayTorsaVikTicketsAction(private val cartRepo: TicketApiClient) :
    BasePlayer<PlayTorsaVikTicketsRequest, PlayTorsaVikTicketsResponse>() {

    /**
     * The optional coroutine scope goes unused, and the request is forwarded as is to the
     * repository call.
     */
    override suspend fun loadAsync(params: PlayTorsaVikTicketsRequest, scope: CoroutineScope?) =
        cartRepo.playTorsaVikTickets(params)
}
