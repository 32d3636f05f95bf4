/*
 * Loads the savings summary from the primary API and converts it into the domain
 * PassRewardsSavings model wrapped in ApiResult. The response goes through ResponseHandler, and
 * only a Success value is mapped with toModel. Thrown exceptions are logged through the shared
 * Kermit Logger after a minimum-severity check and turned into fixed error objects.
 */
package app.network2

import app.competitions.SavingsRepository
import app.config2.ApiServices
import app.errors.NetworkIoError
import app.errors.TimeoutError
import app.errors.UnknownError
import network.ResponseHandler
import app.result.ApiResult
import app.result.Failure
import app.result.Success
import com.melrorel.data.dto.toModel
import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

/**
 * Implementation of SavingsRepository using API services.
 */
class SavingsSummaryFetcher(
    private val apiProviderInterface: ApiServices
) : SavingsRepository {

    /**
     * Thrown exceptions become Failure values. Timeouts give TimeoutError, cancellation is rethrown, other
     * IO errors give NetworkIoError, and any other Exception gives UnknownError.
     */
    override suspend fun fetchSavingsSummary(): ApiResult<com.melrorel.domain.entities.passreward.PassRewardsSavings> {
        return try {
            val getSavingsSummaryResponse = apiProviderInterface.createPrimaryApi().getSavingsSummary()
            // A Failure is rebuilt with the same exception because its type parameter must change
            // from the response type to PassRewardsSavings; toModel runs inside the try, so an
            // Exception it throws ends in the UnknownError branch.
            when (val r = ResponseHandler.toApiResult(getSavingsSummaryResponse)) {
                is Success -> Success(r.value.toModel())
                is Failure -> Failure(r.exception)
            }
        } catch (e: SocketTimeoutException) {
            // The timeout is logged at Debug, so with a minimum severity of Info or higher it is
            // dropped while the Error entries in the other branches still appear.
            val logger = Logger
            // Only log when the configured minimum severity allows it
            if (logger.config.minSeverity <= Severity.Debug) {
                logger.processLog(Severity.Debug, "", e, "Socket timeout during network call")
            }
            Failure(TimeoutError)
        } catch (e: InterruptedIOException) {
            val logger = Logger
            if (logger.config.minSeverity <= Severity.Error) {
                logger.processLog(Severity.Error, "", e, "Network timeout or call cancelled")
            }
            Failure(TimeoutError)
        } catch (e: IOException) {
            val logger = Logger
            if (logger.config.minSeverity <= Severity.Error) {
                logger.processLog(Severity.Error, "", e, "Network IO error")
            }
            Failure(NetworkIoError)
        } catch (e: CancellationException) {
            // Cancellation is logged and then rethrown
            val logger = Logger
            if (logger.config.minSeverity <= Severity.Debug) {
                logger.processLog(Severity.Debug, "", e, "Coroutine cancelled during network call")
            }
            // Cancellation propagates so the calling coroutine stops.
            throw e
        } catch (e: Exception) {
            val logger = Logger
            if (logger.config.minSeverity <= Severity.Error) {
                logger.processLog(Severity.Error, "", e, "Unexpected error in network call")
            }
            Failure(UnknownError)
        }
    }
}
