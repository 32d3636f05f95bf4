package app.network2

import app.competitions.FeedStateMarker
import app.config2.ApiServices
import app.errors.NetworkIoError
import app.errors.TimeoutError
import app.errors.UnknownError
import app.response.ResponseHandler
import app.result.ApiResult
import app.result.Failure
import app.logging.d_2
import app.logging.h_2
import app.logging.i_2
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

class PrizeInfoFetcher(
    private val apiProviderInterface: ApiServices
) : FeedStateMarker {

    /**
     * No try here, so exceptions from the call reach the caller rather than becoming a Failure.
     */
    suspend fun getPrizeInfo(prizeId: Int): ApiResult<TorsaVikDataResponse> {
        val response = apiProviderInterface.createPrimaryApi().getTorsaVikData(prizeId)
        return ResponseHandler.toApiResult(response)
    }

    /**
     * page and pageSize are passed to the API as given. Exceptions are mapped to Failure values as
     * in the catches below.
     */
    suspend fun getTorsaVikPrizeInfo(
        prizeId: Int,
        competitionId: Int,
        page: Int,
        pageSize: Int
    ): ApiResult<PrizeInfoEntriesResponse> {
        return try {
            val response = apiProviderInterface.createPrimaryApi().getTorsaVikPrizeInfo(
                prizeId,
                competitionId,
                page,
                pageSize
            )

            // Only a Failure is logged, tagged with prizeId and page but not competitionId. The
            // mapped result is returned unchanged either way.
            val mapped = ResponseHandler.toApiResult(response)
            if (mapped is Failure) {
                val logger = h_2.Companion
                val message = "getTorsaVikPrizeInfo failed (prizeId=$prizeId, page=$page)"
                // Only log when the configured minimum severity allows it
                if ((logger.a as d_2).a <= i_2.Error) {
                    logger.t("", message, mapped.exception, i_2.Error)
                }
            }

            mapped
        } catch (e: SocketTimeoutException) {
            // The catch order matters because SocketTimeoutException extends
            // InterruptedIOException, which extends IOException.
            val logger = h_2.Companion
            // A socket timeout is logged only at Debug, while other interrupted IO below is logged
            // at Error.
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
            // Cancellation maps to TimeoutError, the same value as a timeout.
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
