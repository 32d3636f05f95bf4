/*
 * Loads pass rewards through the primary API and returns them as an ApiResult of the domain model.
 * The support URL is read first, the response goes through ResponseHandler, and a success is
 * mapped with toModel using that URL. Thrown exceptions become typed Failure values, except
 * cancellation, which is rethrown.
 */
package app.network2

import app.config2.ApiServices
import com.melrorel.data.dto.toModel
import com.melrorel.domain.entities.passreward.PassRewardsData
import app.competitions.PassRewardsDataSource
import app.errors.NetworkIoError
import app.errors.TimeoutError
import app.errors.UnknownError
import co.touchlab.kermit.Logger
import network.ResponseHandler
import app.result.ApiResult
import app.result.Failure
import app.result.Success
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

/**
 * Fetches the pass rewards from the backend API and maps them to the
 * [PassRewardsData] domain model.
 */
class PassRewardsRemoteSource(
    private val apiProviderInterface: ApiServices
) : PassRewardsDataSource {

    override suspend fun fetchPassRewards(): ApiResult<PassRewardsData> {
        return try {
            // The environment's support URL is read before the request; toModel joins image paths onto it.
            val environment = apiProviderInterface.getActiveEnvironment().getSupportUrl()
            val primaryApi = apiProviderInterface.createPrimaryApi()
            val response = primaryApi.getPassRewards()

            // A Failure is rebuilt around the same error so that its type becomes
            // ApiResult<PassRewardsData> rather than the response's type.
            when (val result = ResponseHandler.handleResponse(response)) {
                is Success -> Success(result.value.toModel(environment))
                is Failure -> Failure(result.error)
            }
        } catch (e: SocketTimeoutException) {
            // SocketTimeoutException extends InterruptedIOException, so this catch must stay above
            // that one and above IOException.
            Logger.d("Socket timeout during network call", e)
            Failure(TimeoutError)
        } catch (e: CancellationException) {
            Logger.d("Coroutine cancelled during network call", e)
            // Rethrown so that coroutine cancellation is not turned into a Failure.
            throw e
        } catch (e: InterruptedIOException) {
            Logger.e("Network timeout or call cancelled", e)
            Failure(TimeoutError)
        } catch (e: IOException) {
            Logger.e("Network IO error", e)
            Failure(NetworkIoError)
        } catch (e: Exception) {
            Logger.e("Unexpected error in network call", e)
            Failure(UnknownError)
        }
    }
}
