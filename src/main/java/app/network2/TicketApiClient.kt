/*
 * Wraps four ticket and cart requests against the primary API that ApiServices supplies, and turns
 * each raw response into an ApiResult through ResponseHandler.handleWithFeedMarker. Every method
 * asks ApiServices for the primary API on each call, then maps thrown exceptions to Failure values
 * by their type. Each caught exception is logged through logAt, which checks Kermit's configured
 * minimum severity first. Cancellation is logged and then rethrown, so the caller's coroutine
 * scope still sees it.
 */
package app.network2

import app.competitions.TicketRepository
import app.result.ApiResult
import com.melrorel.domain.entities.lantaLin.PlayTorsaVikTicketsResponse
import com.melrorel.domain.entities.responses.cart.AddTicketsResponse
import com.melrorel.domain.entities.responses.cart.CartResponse
import app.config2.ApiServices
import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import network.ResponseHandler
import com.melrorel.domain.entities.lantaLin.PlayTorsaVikTicketsRequest
import com.melrorel.domain.entities.requests.cart.AddMultiTicketsRequest
import com.melrorel.domain.entities.requests.cart.AddTicketsRequest
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import app.result.Failure
import app.errors.NetworkIoError
import app.errors.TimeoutError
import app.errors.UnknownError

/**
 * Client for the ticket and cart endpoints. Each call returns what
 * ResponseHandler.handleWithFeedMarker gives for the response, and any Exception thrown along the
 * way, other than cancellation, becomes a Failure instead of escaping.
 */
class TicketApiClient(
    val apiProviderInterface: ApiServices
) : TicketRepository {

    /**
     * The catch clauses go from most to least specific. SocketTimeoutException extends
     * InterruptedIOException, which extends IOException. If the broader clauses came first, a
     * socket timeout would be logged at Error and reported as NetworkIoError. The other three
     * methods follow the same pattern.
     */
    override suspend fun addMultiTickets(body: AddMultiTicketsRequest): ApiResult<AddTicketsResponse> =
        try {
            val response = apiProviderInterface.createPrimaryApi().addMultiTickets(body)
            ResponseHandler.handleWithFeedMarker(response)
        } catch (timeout: SocketTimeoutException) {
            // A socket timeout is logged only at Debug, while other IO failures are logged at
            // Error.
            logAt(Severity.Debug, "Socket timeout during network call", timeout)
            Failure(TimeoutError)
        } catch (ce: CancellationException) {
            logAt(Severity.Debug, "Coroutine cancelled during network call", ce)
            // Rethrowing keeps coroutine cancellation working. Without it, the clause for
            // Exception would catch the cancellation and return Failure(UnknownError), and the
            // cancelled caller would carry on as if the call had simply failed.
            throw ce
        } catch (ie: InterruptedIOException) {
            logAt(Severity.Error, "Network timeout or call cancelled", ie)
            Failure(TimeoutError)
        } catch (ioe: IOException) {
            logAt(Severity.Error, "Network IO error", ioe)
            // Any remaining IOException, such as a refused connection, ends up here.
            Failure(NetworkIoError)
        } catch (e: Exception) {
            logAt(Severity.Error, "Unexpected error in network call", e)
            // This also catches failures thrown from inside handleWithFeedMarker, not only
            // failures from the request itself.
            Failure(UnknownError)
        }

    override suspend fun addTickets(comp: AddTicketsRequest): ApiResult<AddTicketsResponse> =
        try {
            // The single-ticket variant. Apart from the request type, it handles errors exactly as
            // addMultiTickets does.
            val response = apiProviderInterface.createPrimaryApi().addTickets(comp)
            ResponseHandler.handleWithFeedMarker(response)
        } catch (timeout: SocketTimeoutException) {
            logAt(Severity.Debug, "Socket timeout during network call", timeout)
            Failure(TimeoutError)
        } catch (ce: CancellationException) {
            logAt(Severity.Debug, "Coroutine cancelled during network call", ce)
            throw ce
        } catch (ie: InterruptedIOException) {
            logAt(Severity.Error, "Network timeout or call cancelled", ie)
            Failure(TimeoutError)
        } catch (ioe: IOException) {
            logAt(Severity.Error, "Network IO error", ioe)
            Failure(NetworkIoError)
        } catch (e: Exception) {
            logAt(Severity.Error, "Unexpected error in network call", e)
            Failure(UnknownError)
        }

    override suspend fun getCart(): ApiResult<CartResponse> =
        try {
            // The cart is read through getCartTotal. The result is still passed through the same
            // handler and mapped to the same error values.
            val response = apiProviderInterface.createPrimaryApi().getCartTotal()
            ResponseHandler.handleWithFeedMarker(response)
        } catch (timeout: SocketTimeoutException) {
            logAt(Severity.Debug, "Socket timeout during network call", timeout)
            Failure(TimeoutError)
        } catch (ce: CancellationException) {
            logAt(Severity.Debug, "Coroutine cancelled during network call", ce)
            throw ce
        } catch (ie: InterruptedIOException) {
            logAt(Severity.Error, "Network timeout or call cancelled", ie)
            Failure(TimeoutError)
        } catch (ioe: IOException) {
            logAt(Severity.Error, "Network IO error", ioe)
            Failure(NetworkIoError)
        } catch (e: Exception) {
            logAt(Severity.Error, "Unexpected error in network call", e)
            Failure(UnknownError)
        }

    override suspend fun playTorsaVikTickets(comp: PlayTorsaVikTicketsRequest): ApiResult<PlayTorsaVikTicketsResponse> =
        try {
            // The play request takes the same path. Its result type is
            // PlayTorsaVikTicketsResponse, not a cart response.
            val response = apiProviderInterface.createPrimaryApi().playTorsaVikTickets(comp)
            ResponseHandler.handleWithFeedMarker(response)
        } catch (timeout: SocketTimeoutException) {
            logAt(Severity.Debug, "Socket timeout during network call", timeout)
            Failure(TimeoutError)
        } catch (ce: CancellationException) {
            logAt(Severity.Debug, "Coroutine cancelled during network call", ce)
            throw ce
        } catch (ie: InterruptedIOException) {
            logAt(Severity.Error, "Network timeout or call cancelled", ie)
            Failure(TimeoutError)
        } catch (ioe: IOException) {
            logAt(Severity.Error, "Network IO error", ioe)
            Failure(NetworkIoError)
        } catch (e: Exception) {
            logAt(Severity.Error, "Unexpected error in network call", e)
            Failure(UnknownError)
        }

    // Logs with an empty tag, only when the logger's minimum level lets the given level through
    private fun logAt(level: Severity, message: String, throwable: Throwable) {
        val logger = Logger
        // Kermit orders Severity as Verbose, Debug, Info, Warn, Error, Assert. For example, when
        // minSeverity is Info, the Debug timeout and cancellation messages are skipped, but every
        // Error message is logged.
        if (logger.config.minSeverity <= level) {
            // The arguments are the severity, the tag, the throwable and the message, in that
            // order. The empty string fills the tag slot.
            logger.processLog(level, "", throwable, message)
        }
    }

}
