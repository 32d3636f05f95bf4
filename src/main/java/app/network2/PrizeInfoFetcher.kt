/*
 * Fetches prize data from the primary API for PrizeInfoRepository callers and returns it as
 * ApiResult values. getPrizeInfo passes the raw response straight to ResponseHandler and lets any
 * thrown exception reach the caller. getTorsaVikPrizeInfo also logs mapped failures and turns
 * thrown network exceptions into Failure values with fixed error objects. Logging goes through the
 * shared Kermit Logger, which is checked against its configured minimum severity before each
 * processLog call.
 */
package app.network2

import app.competitions.PrizeInfoRepository
import com.melrorel.domain.entities.TorsaVikPrizeInfo
import com.melrorel.domain.entities.lantaLin.LantaLinResponse
import app.config2.ApiServices
import app.errors.NetworkIoError
import app.errors.TimeoutError
import app.errors.UnknownError
import network.ResponseHandler
import app.result.ApiResult
import app.result.Failure
import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

class PrizeInfoFetcher(
    private val apiProviderInterface: ApiServices
) : PrizeInfoRepository {

    /**
     * There is no try block here, so timeouts, IO errors and cancellation thrown by the API call
     * reach the caller instead of becoming a Failure.
     */
    override suspend fun getPrizeInfo(prizeId: Int): ApiResult<LantaLinResponse> {
        val response = apiProviderInterface.createPrimaryApi().getTorsaVikData(prizeId)
        return ResponseHandler.toApiResult(response)
    }

    override suspend fun getTorsaVikPrizeInfo(
        prizeId: Int,
        competitionId: Int,
        page: Int,
        pageSize: Int
    ): ApiResult<TorsaVikPrizeInfo> {
        return try {
            val response = apiProviderInterface.createPrimaryApi().getTorsaVikPrizeInfo(
                prizeId,
                competitionId,
                page,
                pageSize
            )

            val mapped = ResponseHandler.toApiResult(response)
            // A Failure built from the response is logged with its exception and then returned
            // unchanged, so logging never alters the result.
            if (mapped is Failure) {
                val logger = Logger
                val message = "getTorsaVikPrizeInfo failed (prizeId=$prizeId, page=$page)"
                // Only log when the configured minimum severity allows it
                if (logger.config.minSeverity <= Severity.Error) {
                    logger.processLog(Severity.Error, "", mapped.exception, message)
                }
            }

            mapped
        } catch (e: SocketTimeoutException) {
            // Catch order matters: SocketTimeoutException extends InterruptedIOException, which
            // extends IOException, so the narrower types must come first or they would fall into
            // the broader branches.
            val logger = Logger
            // Kermit severities rise from Verbose to Assert; with minSeverity Info, this Debug
            // entry is skipped while the Error entries below are still written.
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
            // Cancellation propagates to the caller rather than becoming a Failure.
            throw e
        } catch (e: Exception) {
            // This branch must stay after the CancellationException catch, or cancellation would
            // be swallowed as UnknownError.
            val logger = Logger
            if (logger.config.minSeverity <= Severity.Error) {
                logger.processLog(Severity.Error, "", e, "Unexpected error in network call")
            }
            Failure(UnknownError)
        }
    }
}
