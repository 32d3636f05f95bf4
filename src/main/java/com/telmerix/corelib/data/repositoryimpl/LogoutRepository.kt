package com.telmerix.corelib.data.repositoryimpl

import app.logging.BaseLogger
import app.logging.LogLevel
import com.telmerix.corelib.data.api.configs.Skywind360Config
import com.telmerix.corelib.data.utils.ApiProviderInterface
import com.telmerix.corelib.data.utils.toResult
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import net.brimeza.AuthInterceptor

class LogoutRepository(
    private val apiConfig: Skywind360Config,
    private val apiProvider: ApiProviderInterface,
    authInterceptor: AuthInterceptor
){

    private lateinit var authInterceptor: AuthInterceptor
    suspend fun logout() {
        val registrationApi = apiProvider.providePlayerApi(
            request = null,
            endpoint = "RefreshToken",
        )

        // Every Exception is caught and only logged, so logout() returns normally on network or
        // server failure.
        try {

            val call = registrationApi.logout(
                swReferer = apiConfig.swReferer,
                fingerPrintSwid = null
            )

            // The result is discarded; only thrown exceptions are handled below.
            call.toResult<Any>()
        } catch (e: SocketTimeoutException) {
            if (BaseLogger.config.minLevel <= LogLevel.Debug) {
                BaseLogger.processLog("", "Socket timeout during network call", e, LogLevel.Debug)
            }
        } catch (e: CancellationException) {
            if (BaseLogger.config.minLevel <= LogLevel.Debug) {
                BaseLogger.processLog("", "Coroutine cancelled during network call", e, LogLevel.Debug)
            }
        } catch (e: InterruptedIOException) {
            if (BaseLogger.config.minLevel <= LogLevel.Error) {
                BaseLogger.processLog("", "Network timeout or call cancelled", e, LogLevel.Error)
            }
        } catch (e: IOException) {
            if (BaseLogger.config.minLevel <= LogLevel.Error) {
                BaseLogger.processLog("", "Network IO error", e, LogLevel.Error)
            }
        } catch (e: Exception) {
            if (BaseLogger.config.minLevel <= LogLevel.Error) {
                BaseLogger.processLog("", "Unexpected error in network call", e, LogLevel.Error)
            }
        }
    }

}
