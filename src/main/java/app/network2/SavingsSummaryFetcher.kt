package app.network2

import app.competitions.SavingsSummarySource
import app.config2.ApiServices
import app.errors.NetworkIoError
import app.errors.TimeoutError
import app.errors.UnknownError
import app.response.ResponseHandler
import app.result.ApiResult
import app.result.Failure
import app.result.Success
import com.melrorel.data.dto.toModel
import app.logging.d_2
import app.logging.h_2
import app.logging.i_2
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

/**
 * Implementation of SavingsSummarySource using API services.
 */
class SavingsSummaryFetcher(
    private val apiProviderInterface: ApiServices
) : SavingsSummarySource {

    /**
     * Thrown exceptions become Failure values. Timeouts and cancellation give TimeoutError, other
     * IO errors give NetworkIoError, and any other Exception gives UnknownError.
     */
    override suspend fun fetchSavingsSummary(): ApiResult<SavingsSummary> {
        return try {
            val getSavingsSummaryResponse = apiProviderInterface.createPrimaryApi().getSavingsSummary()
            // Only a Success body is converted with toModel. A Failure keeps its original
            // exception.
            when (val r = ResponseHandler.toApiResult(getSavingsSummaryResponse)) {
                is Success -> Success(r.value.toModel())
                is Failure -> Failure(r.exception)
            }
        } catch (e: SocketTimeoutException) {
            // SocketTimeoutException extends InterruptedIOException, which extends IOException.
            // These catches must stay narrowest first, or a broader one would take the narrower
            // cases.
            val logger = h_2.Companion
            // Only log when the configured minimum severity allows it
            if ((logger.a as d_2).a <= i_2.Debug) {
                logger.t("", "Socket timeout during network call", e, i_2.Debug)
            }
            Failure(TimeoutError)
        } catch (e: InterruptedIOException) {
            val logger = h_2.Companion
            if ((logger.a as d_2).a <= i_2.Error) {
                logger.t("", "Network timeout or call cancelled", e, i_2.Error)
            }
            Failure(TimeoutError)
        } catch (e: IOException) {
            val logger = h_2.Companion
            if ((logger.a as d_2).a <= i_2.Error) {
                logger.t("", "Network IO error", e, i_2.Error)
            }
            Failure(NetworkIoError)
        } catch (e: CancellationException) {
            // Cancellation is logged and reported as a failure instead of being rethrown
            val logger = h_2.Companion
            if ((logger.a as d_2).a <= i_2.Debug) {
                logger.t("", "Coroutine cancelled during network call", e, i_2.Debug)
            }
            // Cancellation is reported with the same TimeoutError as a timeout, so callers cannot
            // tell them apart.
            Failure(TimeoutError)
        } catch (e: Exception) {
            val logger = h_2.Companion
            if ((logger.a as d_2).a <= i_2.Error) {
                logger.t("", "Unexpected error in network call", e, i_2.Error)
            }
            Failure(UnknownError)
        }
    }
}
