/*
 * Reads and saves the user's address through the primary API and turns thrown exceptions into
 * typed Failure results instead of letting them escape. Each method builds a new API from
 * ApiServices, passes the raw response to handleResponse, and shares one catch ladder whose order
 * matters: narrower exception types must come before the types they extend.
 */
package app.network2

import app.competitions.UserAddressRepository
import app.config2.ApiServices
import co.touchlab.kermit.Logger
import app.errors.NetworkIoError
import app.errors.TimeoutError
import app.errors.UnknownError
import network.handleResponse
import app.result.ApiResult
import app.result.Failure
import app.result.Success
import com.melrorel.data.dto.toDto
import com.melrorel.data.dto.toModel
import com.melrorel.domain.entities.passreward.UserAddressDetail
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

class UserAddressRepositoryImpl(
    private val apiProviderInterface: ApiServices,
) : UserAddressRepository {

    override suspend fun getAddresses(): ApiResult<UserAddressDetail> = try {
        val api = apiProviderInterface.createPrimaryApi()
        // Map the response DTO to the domain model, pass failures through unchanged
        when (val result = handleResponse(api.getUserAddress())) {
            is Success -> Success(toModel(result.data))
            is Failure -> Failure(result.error)
        }
    } catch (e: SocketTimeoutException) {
        // SocketTimeoutException extends InterruptedIOException, so this catch must come first; it
        // yields the same TimeoutError but logs at debug level, not error.
        Logger.d("Socket timeout during network call", e)
        Failure(TimeoutError)
    } catch (e: CancellationException) {
        // Cancellation is rethrown; this catch must stay above the Exception catch, which would
        // otherwise report it as UnknownError.
        Logger.d("Coroutine cancelled during network call", e)
        throw e
    } catch (e: InterruptedIOException) {
        // Any other interrupted I/O also becomes TimeoutError, and it must be caught before the
        // broader IOException below.
        Logger.e("Network timeout or call cancelled", e)
        Failure(TimeoutError)
    } catch (e: IOException) {
        Logger.e("Network IO error", e)
        // Any remaining I/O failure becomes NetworkIoError.
        Failure(NetworkIoError)
    } catch (e: Exception) {
        Logger.e("Unexpected error in network call", e)
        Failure(UnknownError)
    }

    /**
     * The model is converted with toDto inside the try, so a conversion failure also becomes a
     * Failure; handleResponse's result is returned as it is, with no mapping.
     */
    override suspend fun saveAddress(detail: UserAddressDetail): ApiResult<Unit> = try {
        val api = apiProviderInterface.createPrimaryApi()
        val request = toDto(detail)
        handleResponse(api.saveUserAddress(request))
    } catch (e: SocketTimeoutException) {
        Logger.d("Socket timeout during network call", e)
        Failure(TimeoutError)
    } catch (e: CancellationException) {
        Logger.d("Coroutine cancelled during network call", e)
        throw e
    } catch (e: InterruptedIOException) {
        Logger.e("Network timeout or call cancelled", e)
        Failure(TimeoutError)
    } catch (e: IOException) {
        Logger.e("Network IO error", e)
        Failure(NetworkIoError)
    } catch (e: Exception) {
        // Anything not caught above, such as a failure in createPrimaryApi, becomes UnknownError.
        Logger.e("Unexpected error in network call", e)
        Failure(UnknownError)
    }
}
