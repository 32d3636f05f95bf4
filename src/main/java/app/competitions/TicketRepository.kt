/*
 * Declares the basket calls as suspend functions, each wrapping its result in an ApiResult; both
 * add calls return AddTicketsResponse, one taking a single AddTicketsRequest and the other an
 * AddMultiTicketsRequest, while playing instant-win tickets has its own request and response
 * types.
 */
package app.competitions

import app.result.ApiResult
import com.melrorel.domain.entities.lantaLin.PlayTorsaVikTicketsRequest
import com.melrorel.domain.entities.lantaLin.PlayTorsaVikTicketsResponse
import com.melrorel.domain.entities.requests.cart.AddMultiTicketsRequest
import com.melrorel.domain.entities.requests.cart.AddTicketsRequest
import com.melrorel.domain.entities.responses.cart.AddTicketsResponse
import com.melrorel.domain.entities.responses.cart.CartResponse

/** The basket on the site API: add tickets, read the cart total, play instant-win tickets. */
interface TicketRepository {
    suspend fun addMultiTickets(body: AddMultiTicketsRequest): ApiResult<AddTicketsResponse>

    suspend fun addTickets(comp: AddTicketsRequest): ApiResult<AddTicketsResponse>

    suspend fun getCart(): ApiResult<CartResponse>

    suspend fun playTorsaVikTickets(comp: PlayTorsaVikTicketsRequest): ApiResult<PlayTorsaVikTicketsResponse>
}
