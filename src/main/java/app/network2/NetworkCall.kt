package app.network2

import app.config2.ApiServices
import errors.ApiError
import logging.ApprovedLogger
import app.logging.LogLevel
import app.logging.LogState
import network.ResponseHandler
import repository.NetworkRequest
import result.ApiResult
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

class NetworkCall(private val apiProviderInterface: ApiServices) : NetworkRequest {

    override suspend fun execute(): ApiResult<Any> = try {
        val rawResponse = apiProviderInterface.createPrimaryApi().getWofStatus()
        ResponseHandler.handleResponse(rawResponse)
    } catch (e: SocketTimeoutException) {
        val level = LogLevel.Debug
        // This logs only when the configured minimum level is at or below this one. Timeouts and
        // cancellation log at Debug, and other failures log at Error.
        if ((ApprovedLogger.config as LogState).minLevel <= level) {
            ApprovedLogger.log("", "Socket timeout during network call", e, level)
        }
        ApiResult.Failure(ApiError.TimeoutError)
    } catch (e: CancellationException) {
        val level = LogLevel.Debug
        if ((ApprovedLogger.config as LogState).minLevel <= level) {
            ApprovedLogger.log("", "Coroutine cancelled during network call", e, level)
        }
        ApiResult.Failure(ApiError.TimeoutError)
    } catch (e: InterruptedIOException) {
        val level = LogLevel.Error
        if ((ApprovedLogger.config as LogState).minLevel <= level) {
            ApprovedLogger.log("", "Network timeout or call cancelled", e, level)
        }
        ApiResult.Failure(ApiError.TimeoutError)
    } catch (e: IOException) {
        val level = LogLevel.Error
        if ((ApprovedLogger.config as LogState).minLevel <= level) {
            ApprovedLogger.log("", "Network IO error", e, level)
        }
        ApiResult.Failure(ApiError.NetworkIOError)
    } catch (e: Exception) {
        val level = LogLevel.Error
        if ((ApprovedLogger.config as LogState).minLevel <= level) {
            ApprovedLogger.log("", "Unexpected error in network call", e, level)
        }
        ApiResult.Failure(ApiError.UnknownError)
    }
}
