package com.telmerix.corelib.data.repositoryimpl

import com.telmerix.corelib.data.api.configs.Skywind360Config
import com.telmerix.corelib.data.utils.ApiProviderInterface
import com.telmerix.corelib.data.utils.toResult
import errors.NetworkIoError
import errors.TimeoutError
import errors.UnknownError
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import app.logging.BaseLogger
import app.logging.LogLevel
import result.ApiResult
import result.Failure

class PlayerValidateRepository(
    private val apiConfig: Skywind360Config,
    private val apiProviderInterface: ApiProviderInterface
) {
    companion object {
        const val TAG = "PlayerValidateRepository"
    }

    /**
     * Every outcome becomes an ApiResult and no exception escapes. Null fields are passed to
     * validateRegistration unchanged.
     */
    suspend fun validateDetails(
        email: String?,
        username: String?,
        phoneNumber: String?,
        nickname: String?,
        cnp: String?,
        country: String?,
    ): ApiResult<*> {
        // Catch order matters: SocketTimeoutException is an InterruptedIOException, which is an
        // IOException, so each subtype must stay above its parent or the broader handler takes it.
        try {
            return apiProviderInterface
                .providePlayerApi(tag = TAG)
                .validateRegistration(
                    referer = apiConfig.swReferer,
                    siteId = apiConfig.siteId,
                    email = email,
                    accountName = username,
                    pnr = phoneNumber,
                    nickname = nickname,
                    cnp = cnp,
                    countryId = country
                )
                .toResult()
        } catch (exception: SocketTimeoutException) {
            // Checking minLevel first skips the logMessage call entirely when Debug output is
            // filtered out.
            if (BaseLogger.config.minLevel <= LogLevel.Debug) {
                BaseLogger.logMessage(
                    "",
                    "Socket timeout during network call",
                    exception,
                    LogLevel.Debug
                )
            }
            return Failure(TimeoutError)
        } catch (exception: CancellationException) {
            // Coroutine cancellation is returned as a TimeoutError result, not rethrown, so
            // callers see a failure value when the call is cancelled.
            if (BaseLogger.config.minLevel <= LogLevel.Debug) {
                BaseLogger.logMessage(
                    "",
                    "Coroutine cancelled during network call",
                    exception,
                    LogLevel.Debug
                )
            }
            return Failure(TimeoutError)
        } catch (exception: InterruptedIOException) {
            if (BaseLogger.config.minLevel <= LogLevel.Error) {
                BaseLogger.logMessage(
                    "",
                    "Network timeout or call cancelled",
                    exception,
                    LogLevel.Error
                )
            }
            return Failure(TimeoutError)
        } catch (exception: IOException) {
            if (BaseLogger.config.minLevel <= LogLevel.Error) {
                BaseLogger.logMessage(
                    "",
                    "Network IO error",
                    exception,
                    LogLevel.Error
                )
            }
            return Failure(NetworkIoError)
        } catch (exception: Exception) {
            // Anything not matched above, including non-IO runtime errors, maps to UnknownError.
            if (BaseLogger.config.minLevel <= LogLevel.Error) {
                BaseLogger.logMessage(
                    "",
                    "Unexpected error in network call",
                    exception,
                    LogLevel.Error
                )
            }
            return Failure(UnknownError)
        }
    }
}
