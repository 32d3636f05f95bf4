/*
 * Fetches the wallet page details from the primary API and returns them as an ApiResult, with the
 * successful body handed to absolutizePageThumbnails together with the active environment's
 * support URL. Failures from ResponseHandler are returned unchanged. Thrown exceptions are sorted
 * into timeout, network IO and unknown failures, each logged through Kermit, while coroutine
 * cancellation is logged and rethrown.
 */
package app.network2

import app.competitions.WalletPageRepository
import app.config2.ApiServices
import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import com.melrorel.domain.entities.responses.MyWalletPageDetailsResponseDto
import app.errors.NetworkIoError
import app.errors.TimeoutError
import app.errors.UnknownError
import network.ResponseHandler
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import app.result.ApiResult
import app.result.Failure
import app.result.Success

class WalletPageRepositoryImpl(
    private val apiProviderInterface: ApiServices
) : WalletPageRepository {

    override suspend fun getWalletPageDetails(): ApiResult<MyWalletPageDetailsResponseDto> {
        return try {
            // The base URL is read before the request, so the thumbnails use the environment that
            // was active when the call began.
            val baseUrl = apiProviderInterface.getActiveEnvironment().getSupportUrl()
            val response = apiProviderInterface.createPrimaryApi().getMyWalletPageDetails()
            when (val handled = ResponseHandler.handleResponse(response)) {
                is Success -> {
                    Success(
                        absolutizePageThumbnails(
                            raw = handled.value,
                            baseUrl = baseUrl
                        )
                    )
                }
                is Failure -> handled
            }
        } catch (e: SocketTimeoutException) {
            // SocketTimeoutException has to stay ahead of its supertypes InterruptedIOException
            // and IOException, or those handlers would take it.
            val logger = Logger
            // The log call runs only when the configured minimum severity lets Debug messages
            // through.
            if (logger.config.minSeverity <= Severity.Debug) {
                logger.log(Severity.Debug, "", e, "Socket timeout during network call")
            }
            Failure(TimeoutError)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine stops.
            val logger = Logger
            // This clause has to come before the generic Exception clause, which would otherwise
            // turn cancellation into an UnknownError failure.
            if (logger.config.minSeverity <= Severity.Debug) {
                logger.log(Severity.Debug, "", e, "Coroutine cancelled during network call")
            }
            throw e
        } catch (e: InterruptedIOException) {
            // Other interrupted IO is also reported as a timeout, but it is logged at Error level.
            val logger = Logger
            if (logger.config.minSeverity <= Severity.Error) {
                logger.log(Severity.Error, "", e, "Network timeout or call cancelled")
            }
            Failure(TimeoutError)
        } catch (e: IOException) {
            // Any remaining IOException becomes NetworkIoError.
            val logger = Logger
            if (logger.config.minSeverity <= Severity.Error) {
                logger.log(Severity.Error, "", e, "Network IO error")
            }
            Failure(NetworkIoError)
        } catch (e: Exception) {
            // Catches everything else, including anything thrown by absolutizePageThumbnails.
            val logger = Logger
            if (logger.config.minSeverity <= Severity.Error) {
                logger.log(Severity.Error, "", e, "Unexpected error in network call")
            }
            Failure(UnknownError)
        }
    }
}
