/*
 * Exchanges a session token for a fresh AuthToken through a tenant-specific API and returns an
 * ApiResult instead of throwing. refreshToken asks the provider for the API, makes one call, and
 * on a successful response with a body builds the token with a locally computed expiry; otherwise
 * it maps the status code and error body through getMappedException with a SkywindErrorHandler.
 * Failed responses with 401 or 403 are rewrapped as BrimeTixException. Exceptions raised along the
 * way are turned into TimeoutError, NetworkError or UnexpectedError failures by the catch chain.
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
import com.telmerix.corelib.domain.models.business.RefreshTokenResponseDto
import app.errors.NetworkError
import app.errors.TimeoutError
import app.errors.UnexpectedError
import app.brimetix.BrimeTixException

import app.result.ApiResult
import app.result.Failure
import app.result.Success
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.concurrent.CancellationException

/**
 * Holds no mutable state; each call reads the referer from apiConfig and asks apiProvider for a
 * new API handle.
 */
class RefreshAuthRepository(
    private val apiConfig: Skywind360Config,
    private val apiProvider: ApiProviderInterface
) {
    suspend fun refreshToken(tenantId: String,
                             sessionToken: String): ApiResult<AuthToken> {
        // The severity check skips building the log message when debug logging is off.
        if (Logger.config.minSeverity <= Severity.Debug) {
            Logger.processLog(Severity.Debug, "", null, "Attempting token refresh")
        }
        return try {
            val staticPlayerApi = apiProvider.provideStaticPlayerApi(
                tenantId,
                "RefreshToken"
            )
            val raw = staticPlayerApi.refreshToken(
                apiConfig.swReferer,
                null,
                sessionToken
            )
            // The status code is read once and reused by both branches for error mapping.
            val code = raw.code()
            if (raw.isSuccessful) {
                val dto =
                    (raw.toBodyOrNull() as RefreshTokenResponseDto?)
                // Worked example: expiresIn of 3600 gives an expiry 3480 seconds after the local
                // clock's current time, while expiresIn below 120 gives a time already in the
                // past.
                if (dto != null) {
                    // The access token is treated as expired two minutes before the server's expiry
                    return Success(
                        AuthToken(
                            dto.accessToken,
                            Date.from(
                                LocalDateTime.now().plus(
                                    Duration.of(
                                        dto.expiresIn - 120L,
                                        ChronoUnit.SECONDS
                                    )
                                ).atZone(ZoneId.systemDefault()).toInstant()
                            ),
                            dto.refreshToken
                        )
                    )
                }
                // Reached when the response succeeded but carried no body; the mapped result for
                // that success code becomes the value of the try expression.
                getMappedException(
                    code,
                    raw.errorBody(),
                    SkywindErrorHandler()
                )
            } else {
                if (Logger.config.minSeverity <= Severity.Error) {
                    Logger.processLog(Severity.Error, "", null, "Refresh token failed: " + raw.code() + " " + raw.message())
                }

                // A 401/403 is wrapped in BrimeTixException, keeping the mapped exception as cause
                val mappedError = getMappedException(
                    code,
                    raw.errorBody(),
                    SkywindErrorHandler()
                ) as Failure
                // A code such as 500 returns the mapped failure unchanged. If getMappedException
                // returns something other than Failure, the cast above throws and the final catch
                // turns it into UnexpectedError.
                if (code == 401 || code == 403) {
                    Failure(
                        BrimeTixException(
                            "Refresh token rejected with HTTP $code",
                            cause = mappedError.exception
                        )
                    )
                } else {
                    mappedError
                }
            }
        } catch (e: SocketTimeoutException) {
            // SocketTimeoutException extends InterruptedIOException, which extends IOException, so
            // this catch must come first for a socket timeout to be reported as a timeout.
            if (Logger.config.minSeverity <= Severity.Debug) {
                Logger.processLog(Severity.Debug, "", e, "Socket timeout during network call")
            }
            Failure(TimeoutError)
        } catch (e: CancellationException) {
            // CancellationException is unchecked and would otherwise reach the generic catch; here
            // it is reported as TimeoutError.
            if (Logger.config.minSeverity <= Severity.Debug) {
                Logger.processLog(Severity.Debug, "", e, "Coroutine cancelled during network call")
            }
            Failure(TimeoutError)
        } catch (e: InterruptedIOException) {
            // Any other interrupted IO, such as a call cancelled mid-read, also maps to
            // TimeoutError.
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.processLog(Severity.Error, "", e, "Network timeout or call cancelled")
            }
            Failure(TimeoutError)
        } catch (e: IOException) {
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.processLog(Severity.Error, "", e, "Network IO error")
            }
            Failure(NetworkError)
        } catch (e: Exception) {
            // Every remaining exception ends here as UnexpectedError, including a
            // ClassCastException from the body or Failure casts.
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.processLog(Severity.Error, "", e, "Unexpected error in network call")
            }
            Failure(UnexpectedError)
        }
    }
}
