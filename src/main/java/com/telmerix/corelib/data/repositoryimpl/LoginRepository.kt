/*
 * Performs the player login call and turns every outcome into an ApiResult instead of throwing.
 * The request is built with either the email or the username field, based on configuration. An
 * HTTP error, or a body that cannot be read, goes through getMappedException with the response
 * code. Network exceptions map to timeout, I/O or unknown failures, while coroutine cancellation
 * is rethrown. reconnect reuses login when stored credentials exist.
 */
package com.telmerix.corelib.data.repositoryimpl

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import com.telmerix.corelib.data.api.configs.Skywind360Config
import com.telmerix.corelib.data.utils.ApiProviderInterface
import com.telmerix.corelib.data.utils.SkywindErrorHandler
import com.telmerix.corelib.data.utils.getMappedException
import com.telmerix.corelib.data.utils.toBodyOrNull
import com.telmerix.corelib.domain.models.business.DeviceInfoDto
import com.telmerix.corelib.domain.models.business.LoginRequestDto
import com.telmerix.corelib.domain.models.business.LoginResponseDto
import app.errors.NetworkIoError
import app.errors.TimeoutError
import app.errors.UnknownError
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import app.result.ApiResult
import app.result.Failure

class LoginRepository(
    private val apiConfig: Skywind360Config,
    private val apiProvider: ApiProviderInterface,
) {
    suspend fun login(
        user: String,
        password: String,
        deviceInfo: DeviceInfoDto,
        sessionToken: String
    ): ApiResult<LoginResponseDto> {
        return try {
            // The same user string is sent as email or as username, never both, as chosen by
            // loginWithEmail.
            val loginRequest =  if (apiConfig.loginWithEmail) {
                LoginRequestDto(
                    password = password,
                    email = user,
                    deviceinfo = deviceInfo
                )
            } else {
                LoginRequestDto(
                    password = password,
                    username = user,
                    deviceinfo = deviceInfo
                )
            }
            val api = apiProvider.providePlayerApi(
                interfaceVersion = "Login"
            )
            val res = api.login(
                version = apiConfig.loginAPIVersion,
                loginRequestDto = loginRequest,
                referer = apiConfig.swReferer,
                sessionToken = sessionToken
            )
            // A successful response whose body is missing or unreadable also falls through to
            // getMappedException, with a 2xx code and a null error body.
            val dto = if (res.isSuccessful) {
                res.toBodyOrNull<LoginResponseDto>()
            } else {
                null
            }

            dto?.toLoginResult() ?: getMappedException(res.code(), res.errorBody(), SkywindErrorHandler())
        } catch (e: SocketTimeoutException) {
            if (Logger.config.minSeverity <= Severity.Debug) {
                Logger.processLog(Severity.Debug, "", e, "Socket timeout during network call")
            }
            Failure(TimeoutError)
        } catch (e: CancellationException) {
            if (Logger.config.minSeverity <= Severity.Debug) {
                Logger.processLog(Severity.Debug, "", e, "Coroutine cancelled during network call")
            }
            throw e
        } catch (e: InterruptedIOException) {
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.processLog(Severity.Error, "", e, "Network timeout or call cancelled")
            }
            Failure(TimeoutError)
        } catch (e: IOException) {
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.processLog(Severity.Error, "", e, "Network IO error")
            }
            Failure(NetworkIoError)
        } catch (e: Exception) {
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.processLog(Severity.Error, "", e, "Unexpected error in network call")
            }
            Failure(UnknownError)
        }
    }

    /**
     * Returns a Failure without touching the network when either stored credential is null;
     * otherwise it behaves exactly like login.
     */
    suspend fun reconnect(
        userName: String?,
        password: String?,
        deviceInfo: DeviceInfoDto,
        sessionToken: String
    ): ApiResult<LoginResponseDto> {
        return if (userName != null && password != null) {
            login(userName, password, deviceInfo, sessionToken)
        } else {
            Failure(Exception("No credentials"))
        }
    }
}
