/*
 * Sends player registration fields to the player API for validation and turns every
 * non-cancellation failure into a typed Failure. Each call asks the provider for a player API,
 * fills referer and site id from the config, and converts the response with toResult. Exceptions
 * are sorted by catch order into timeout, IO or unknown errors, and each is logged only when the
 * logger's minimum severity allows that level.
 */
package com.telmerix.corelib.data.repositoryimpl

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import com.telmerix.corelib.data.api.configs.Skywind360Config
import com.telmerix.corelib.data.utils.ApiProviderInterface
import com.telmerix.corelib.data.utils.toResult
import app.errors.NetworkIoError
import app.errors.TimeoutError
import app.errors.UnknownError
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import app.result.ApiResult
import app.result.Failure

class PlayerValidateRepository(
    private val apiConfig: Skywind360Config,
    private val apiProviderInterface: ApiProviderInterface
) {
    companion object {
        /**
         * Passed as the tag when requesting the player API from the provider.
         */
        const val TAG = "PlayerValidateRepository"
    }

    /**
     * Every outcome except coroutine cancellation becomes an ApiResult. Null fields are passed to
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
        try {
            // A player API is requested from the provider on every call rather than held in a
            // field.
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
            // This catch must stay ahead of the InterruptedIOException one, since
            // SocketTimeoutException extends it; it is logged at Debug, not Error.
            if (Logger.config.minSeverity <= Severity.Debug) {
                Logger.processLog(Severity.Debug, "", exception, "Socket timeout during network call")
            }
            return Failure(TimeoutError)
        } catch (exception: CancellationException) {
            // Coroutine cancellation is rethrown so the cancelled caller stops instead of
            // receiving a failure value.
            if (Logger.config.minSeverity <= Severity.Debug) {
                Logger.processLog(Severity.Debug, "", exception, "Coroutine cancelled during network call")
            }
            throw exception
        } catch (exception: InterruptedIOException) {
            // Any other InterruptedIOException also maps to TimeoutError, but is logged at Error.
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.processLog(Severity.Error, "", exception, "Network timeout or call cancelled")
            }
            return Failure(TimeoutError)
        } catch (exception: IOException) {
            // Placed after its subclasses so that timeouts keep their own mapping.
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.processLog(Severity.Error, "", exception, "Network IO error")
            }
            return Failure(NetworkIoError)
        } catch (exception: Exception) {
            // The catch-all comes after the cancellation catch, so cancellation is never turned
            // into UnknownError.
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.processLog(Severity.Error, "", exception, "Unexpected error in network call")
            }
            return Failure(UnknownError)
        }
    }
}
