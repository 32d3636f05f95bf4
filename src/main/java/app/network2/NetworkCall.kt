/*
 * Fetches a status from the primary API and turns the outcome into an ApiResult: a normal response
 * goes through ResponseHandler, and each exception type becomes a logged Failure with its own
 * ApiError category. Coroutine cancellation is logged and then rethrown.
 */
package app.network2

import app.config2.ApiServices
import app.errors.ApiError
import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import network.ResponseHandler
import repository.NetworkRequest
import app.result.ApiResult
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

class NetworkCall(private val apiProviderInterface: ApiServices) : NetworkRequest {

    override suspend fun execute(): ApiResult<Any> = try {
        val rawResponse = apiProviderInterface.createPrimaryApi().getWofStatus()
        ResponseHandler.handleResponse(rawResponse)
    } catch (e: SocketTimeoutException) {
        val level = Severity.Debug
        // The log call runs only when the configured minimum severity permits this level.
        if (Logger.config.minSeverity <= level) {
            Logger.processLog(level, "", e, "Socket timeout during network call")
        }
        ApiResult.Failure(ApiError.TimeoutError)
    } catch (e: CancellationException) {
        val level = Severity.Debug
        if (Logger.config.minSeverity <= level) {
            Logger.processLog(level, "", e, "Coroutine cancelled during network call")
        }
        // Rethrowing lets the cancellation reach the caller's coroutine instead of becoming a
        // Failure value.
        throw e
    } catch (e: InterruptedIOException) {
        val level = Severity.Error
        if (Logger.config.minSeverity <= level) {
            Logger.processLog(level, "", e, "Network timeout or call cancelled")
        }
        ApiResult.Failure(ApiError.TimeoutError)
    } catch (e: IOException) {
        val level = Severity.Error
        if (Logger.config.minSeverity <= level) {
            Logger.processLog(level, "", e, "Network IO error")
        }
        ApiResult.Failure(ApiError.NetworkIOError)
    } catch (e: Exception) {
        val level = Severity.Error
        if (Logger.config.minSeverity <= level) {
            Logger.processLog(level, "", e, "Unexpected error in network call")
        }
        ApiResult.Failure(ApiError.UnknownError)
    }
}
