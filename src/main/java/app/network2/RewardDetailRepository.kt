/*
 * Wraps two reward calls on the tertiary API as ApiResult values: one claims a reward by id and
 * the other fetches a reward's details and maps them to a RewardDetail. Each method asks the
 * injected ApiServices for a service, passes the call's response through handleResponse, then maps
 * its Success or Failure. Thrown exceptions become typed failures by the order of the catch
 * blocks, except cancellation, which is rethrown.
 */
package app.network2

import network.handleResponse
import app.competitions.RewardRepository
import app.config2.ApiServices
import app.errors.NetworkIoError
import app.errors.TimeoutError
import app.errors.UnknownError
import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import app.result.ApiResult
import app.result.Failure
import app.result.Success
import com.melrorel.data.dto.toModel
import com.melrorel.domain.entities.passreward.RewardDetail
import com.melrorel.domain.entities.passreward.RewardParams
import com.melrorel.domain.entities.usecases.base.SWError
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

/**
 * Holds no state beyond apiProviderInterface, which is asked for a service again on every call.
 */
class RewardDetailRepository(
    private val apiProviderInterface: ApiServices
) : RewardRepository {

    /**
     * Sends claimReward for the id. Only success or failure reaches the caller, as the result
     * carries no data; a claim the server refuses is a failure with the server's message.
     */
    override suspend fun fetchRewardById(rewardId: String): ApiResult<Unit> {
        return try {
            val apiService = apiProviderInterface.createTertiaryApi()
            // The check is against false, so a null success flag counts as a successful claim and
            // yields Success(Unit).
            when (val result = handleResponse(apiService.claimReward(rewardId))) {
                // A refused claim still answers 200, with "Success": false and the reason as its message.
                is Success -> if (result.value.success == false) Failure(SWError.ServerError.OTHER(result.value.message)) else Success(Unit)
                is Failure -> Failure(result.error)
            }
        } catch (e: SocketTimeoutException) {
            // SocketTimeoutException extends InterruptedIOException, which extends IOException, so
            // this handler must stay above those two or a socket timeout would be logged at Error
            // instead of Debug.
            val logger = Logger
            val level = Severity.Debug
            // The severity check skips the log call when the configured minimum is above this
            // level; the tag passed is empty.
            if (logger.config.minSeverity <= level) {
                logger.log(level, "", e, "Socket timeout during network call")
            }
            Failure(TimeoutError)
        } catch (e: CancellationException) {
            // Cancellation is logged and rethrown to the caller.
            val logger = Logger
            // On the JVM the coroutine CancellationException is this same class, a subclass of
            // Exception, so this block must stay above the Exception handler or cancellation would
            // become Failure(UnknownError).
            val level = Severity.Debug
            if (logger.config.minSeverity <= level) {
                logger.log(level, "", e, "Coroutine cancelled during network call")
            }
            throw e
        } catch (e: InterruptedIOException) {
            val logger = Logger
            val level = Severity.Error
            if (logger.config.minSeverity <= level) {
                logger.log(level, "", e, "Network timeout or call cancelled")
            }
            // Other interrupted IO, not only socket timeouts, maps to the same TimeoutError.
            Failure(TimeoutError)
        } catch (e: IOException) {
            val logger = Logger
            val level = Severity.Error
            if (logger.config.minSeverity <= level) {
                logger.log(level, "", e, "Network IO error")
            }
            // Any remaining IOException maps to NetworkIoError.
            Failure(NetworkIoError)
        } catch (e: Exception) {
            val logger = Logger
            val level = Severity.Error
            if (logger.config.minSeverity <= level) {
                logger.log(level, "", e, "Unexpected error in network call")
            }
            // Every other exception in the try block, including one thrown by createTertiaryApi or
            // handleResponse, maps to UnknownError.
            Failure(UnknownError)
        }
    }
    /**
     * Of params, only rewardId is sent; an exception thrown inside toModel is caught below and
     * becomes Failure(UnknownError).
     */
    override suspend fun fetchRewardDetail(params: RewardParams): ApiResult<RewardDetail> {
        return try {
            // The image base URL is read before the request. A failure to read it goes to the same handlers
            // as a network failure.
            val env = apiProviderInterface.getActiveEnvironment()
            // This value is read before the request is made, so it is fetched even when the
            // request then fails.
            val authToken = env.getSupportUrl()
            val apiService = apiProviderInterface.createTertiaryApi()
            when (val result = handleResponse(apiService.getRewardDetail(params.rewardId))) {
                is Success -> {
                    // The base URL read earlier is handed to toModel for building the RewardDetail.
                    Success(
                        result.value.toModel(authToken)
                    )
                }
                is Failure -> Failure(result.error)
            }
        } catch (e: SocketTimeoutException) {
            // These handlers repeat those of fetchRewardById in the same order, so a change to
            // error mapping or logging must be made in both methods.
            val logger = Logger
            val level = Severity.Debug
            if (logger.config.minSeverity <= level) {
                logger.log(level, "", e, "Socket timeout during network call")
            }
            Failure(TimeoutError)
        } catch (e: CancellationException) {
            val logger = Logger
            val level = Severity.Debug
            if (logger.config.minSeverity <= level) {
                logger.log(level, "", e, "Coroutine cancelled during network call")
            }
            throw e
        } catch (e: InterruptedIOException) {
            val logger = Logger
            val level = Severity.Error
            if (logger.config.minSeverity <= level) {
                logger.log(level, "", e, "Network timeout or call cancelled")
            }
            Failure(TimeoutError)
        } catch (e: IOException) {
            val logger = Logger
            val level = Severity.Error
            if (logger.config.minSeverity <= level) {
                logger.log(level, "", e, "Network IO error")
            }
            Failure(NetworkIoError)
        } catch (e: Exception) {
            val logger = Logger
            val level = Severity.Error
            if (logger.config.minSeverity <= level) {
                logger.log(level, "", e, "Unexpected error in network call")
            }
            Failure(UnknownError)
        }
    }

}
