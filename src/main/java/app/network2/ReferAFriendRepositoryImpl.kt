package app.network2

import app.config2.ApiServices
import app.competitions.ReferAFriendRepository
import app.errors.NetworkIoError
import app.errors.TimeoutError
import co.touchlab.kermit.Logger
import network.ResponseHandler
import app.result.ApiResult
import app.result.Failure
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException

/**
 * Wraps the RAF user-details calls so that any exception other than coroutine cancellation comes
 * back as a Failure and does not reach the caller.
 */
class ReferAFriendRepositoryImpl(private val apiProviderInterface: ApiServices) : ReferAFriendRepository {
    override suspend fun getRafUserDetails(): ApiResult<Any> {
        return try {
            // A primary API is created on every call, not kept in a field.
            val primaryApi = apiProviderInterface.createPrimaryApi()

            // This cast is unchecked because of type erasure, so a wrong result type only fails
            // where the value is used.
            ResponseHandler.handleResponse(primaryApi.getRafUserDetails()) as ApiResult<Any>

        } catch (e: SocketTimeoutException) {
            Logger.d("Socket timeout during network call", e)
            Failure(TimeoutError)
        } catch (e: java.util.concurrent.CancellationException) {
            // Handle coroutine cancellation
            Logger.d("Coroutine cancelled during network call", e)
            // Rethrow so the cancellation reaches the caller
            throw e
        } catch (e: InterruptedIOException) {
            Logger.e("Network timeout or call cancelled", e)
            Failure(TimeoutError)
        } catch (e: IOException) {
            Logger.e("Network IO error", e)
            Failure(NetworkIoError)
        } catch (e: Exception) {
            // message.toString() logs the text "null" when the exception has no message, and the
            // Failure holds the original exception.
            Logger.e(e.message.toString(), e)
            Failure(e)
        }
    }

    /**
     * Same handling as getRafUserDetails, but sends updateInfoPopUp through updateRafUserDetails.
     */
    override suspend fun updateRafUserDetails(updateInfoPopUp: Boolean): ApiResult<Any> {
        return try {
            val primaryApi = apiProviderInterface.createPrimaryApi()

            ResponseHandler.handleResponse(primaryApi.updateRafUserDetails(updateInfoPopUp)) as ApiResult<Any>

        } catch (e: SocketTimeoutException) {
            Logger.d("Socket timeout during network call", e)
            Failure(TimeoutError)
        } catch (e: java.util.concurrent.CancellationException) {
            // Handle coroutine cancellation
            Logger.d("Coroutine cancelled during network call", e)
            // Rethrow so the cancellation reaches the caller
            throw e
        } catch (e: InterruptedIOException) {
            Logger.e("Network timeout or call cancelled", e)
            Failure(TimeoutError)
        } catch (e: IOException) {
            Logger.e("Network IO error", e)
            Failure(NetworkIoError)
        } catch (e: Exception) {
            Logger.e(e.message.toString(), e)
            Failure(e)
        }
    }
}
