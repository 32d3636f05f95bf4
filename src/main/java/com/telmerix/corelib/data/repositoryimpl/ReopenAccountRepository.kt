/*
 * Reopens an account through the static player API and turns the outcome into an ApiResult. A
 * successful response with a body becomes Success holding a new AuthToken. Any other response goes
 * to getMappedException with its code and error body. Thrown exceptions become Failure values
 * chosen by their type. The class keeps no state between calls, so each call builds its own API
 * instance.
 */
package com.telmerix.corelib.data.repositoryimpl

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import com.telmerix.corelib.data.api.configs.Skywind360Config
import com.telmerix.corelib.data.utils.ApiProviderInterface
import com.telmerix.corelib.data.utils.SkywindErrorHandler
import com.telmerix.corelib.data.utils.getMappedException
import com.telmerix.corelib.data.utils.toBodyOrNull
import com.telmerix.corelib.domain.models.auth.AuthToken
import com.telmerix.corelib.domain.models.business.ReopenAccountResponseDto
import app.errors.NetworkIoError
import app.errors.TimeoutError
import app.errors.UnknownError
import java.net.SocketTimeoutException
import java.io.InterruptedIOException
import java.io.IOException
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.concurrent.CancellationException
import app.result.ApiResult
import app.result.Failure
import app.result.Success

class ReopenAccountRepository(
    private val apiConfig: Skywind360Config,
    private val apiProvider: ApiProviderInterface
) {
    /**
     * accessToken is used only to build the API through the provider. sessionToken goes into the
     * request itself, together with the configured referer.
     */
    suspend fun reopenAccount(accessToken: String, sessionToken: String): ApiResult {
        return try {
            val staticPlayerApi =
                apiProvider.provideStaticPlayerApi(accessToken, "reopenAccount")

            val response = staticPlayerApi.reopenAccount(apiConfig.swReferer, null, sessionToken)

            if (response.isSuccessful) {
                val body = response.toBodyOrNull<ReopenAccountResponseDto?>()
                // A successful status whose body comes back null is not treated as success:
                // control leaves both ifs and reaches the error mapping below.
                if (body != null) {
                    // the stored expiration is 2 minutes earlier than the server's expiresIn
                    val expiration =
                        LocalDateTime.now().plus(Duration.of(body.expiresIn - 120L, ChronoUnit.SECONDS))
                    // The conversion uses the device's default zone, the same zone
                    // LocalDateTime.now() read, so the Date is the intended instant.
                    val expirationDate = Date.from(expiration.atZone(ZoneId.systemDefault()).toInstant())

                    val authToken = AuthToken(
                        accessToken = body.accessToken,
                        expirationDateTime = expirationDate,
                        refreshToken = body.refreshToken
                    )
                    return Success(authToken)
                }
            }
            return getMappedException(response.code(), response.errorBody(), SkywindErrorHandler())
        } catch (e: SocketTimeoutException) {
            if (Logger.config.minSeverity <= Severity.Debug)
                Logger.processLog(level = Severity.Debug, stringIdentifier = "", throwable = e, message = "Socket timeout during network call")
            Failure(TimeoutError)
        } catch (e: CancellationException) {
            // Cancellation is logged and rethrown so the calling coroutine stops.
            if (Logger.config.minSeverity <= Severity.Debug)
                Logger.processLog(level = Severity.Debug, stringIdentifier = "", throwable = e, message = "Coroutine cancelled during network call")
            throw e
        } catch (e: InterruptedIOException) {
            if (Logger.config.minSeverity <= Severity.Error)
                Logger.processLog(level = Severity.Error, stringIdentifier = "", throwable = e, message = "Network timeout or call cancelled")
            Failure(TimeoutError)
        } catch (e: IOException) {
            if (Logger.config.minSeverity <= Severity.Error)
                Logger.processLog(level = Severity.Error, stringIdentifier = "", throwable = e, message = "Network IO error")
            Failure(NetworkIoError)
        } catch (e: Exception) {
            if (Logger.config.minSeverity <= Severity.Error)
                Logger.processLog(level = Severity.Error, stringIdentifier = "", throwable = e, message = "Unexpected error in network call")
            Failure(UnknownError)
        }
    }
}
