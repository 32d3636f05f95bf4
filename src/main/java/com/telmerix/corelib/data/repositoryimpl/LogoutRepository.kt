/*
 * Sends a logout request through the player API and logs, rather than rethrows, any exception the
 * call raises, so callers get no result or error back. The converted response is discarded; only
 * exceptions affect what happens.
 */
package com.telmerix.corelib.data.repositoryimpl

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import com.telmerix.corelib.data.api.configs.Skywind360Config
import com.telmerix.corelib.data.utils.ApiProviderInterface
import com.telmerix.corelib.data.utils.toResult
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import net.brimeza.AuthInterceptor2

class LogoutRepository(
    private val apiConfig: Skywind360Config,
    private val apiProvider: ApiProviderInterface,
    authInterceptor: AuthInterceptor2
){

    private lateinit var authInterceptor: AuthInterceptor2
    suspend fun logout() {
        // The API is obtained with no request body and the endpoint name "RefreshToken".
        val registrationApi = apiProvider.providePlayerApi(
            request = null,
            endpoint = "RefreshToken",
        )

        try {

            val call = registrationApi.logout(
                swReferer = apiConfig.swReferer,
                fingerPrintSwid = null
            )

            // The result is dropped; this line only surfaces failures thrown during conversion.
            call.toResult<Any>()
        } catch (e: SocketTimeoutException) {
            // The severity check skips building the log entry when Debug output is filtered out.
            if (Logger.config.minSeverity <= Severity.Debug) {
                Logger.processLog(Severity.Debug, "", e, "Socket timeout during network call")
            }
        } catch (e: CancellationException) {
            if (Logger.config.minSeverity <= Severity.Debug) {
                Logger.processLog(Severity.Debug, "", e, "Coroutine cancelled during network call")
            }
        } catch (e: InterruptedIOException) {
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.processLog(Severity.Error, "", e, "Network timeout or call cancelled")
            }
        } catch (e: IOException) {
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.processLog(Severity.Error, "", e, "Network IO error")
            }
        } catch (e: Exception) {
            // Catches any remaining exception type; Errors are not caught here.
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.processLog(Severity.Error, "", e, "Unexpected error in network call")
            }
        }
    }

}
