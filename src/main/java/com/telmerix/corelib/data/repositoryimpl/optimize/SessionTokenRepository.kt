/*
 * Requests a session token from the Optimize tracking API using an affiliate token read from
 * key-value storage. SessionTokenRepository runs one request at a time behind a mutex. It reads
 * the stored AffiliateData, builds a TrackConversionRequest from config, device user info and the
 * optional payloads, sends it, and reduces the outcome to a nullable token. A missing token,
 * network failures and unexpected errors all yield null, while coroutine cancellation is rethrown
 * to the caller.
 */
package com.telmerix.corelib.data.repositoryimpl.optimize

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import analytics2.KeyValueStorage
import analytics2.DeviceIdentifierProvider
import analytics2.SessionTokenRepositoryInterface
import app.result.Failure
import app.result.Success
import app.errors.NetworkIoError
import app.errors.TimeoutError
import app.errors.UnknownError
import com.telmerix.corelib.data.api.configs.OptimiseConfig
import com.telmerix.corelib.data.utils.OptimizeApiProviderInterface
import com.telmerix.corelib.data.utils.toResult
import com.telmerix.corelib.domain.models.AffiliateData
import java.io.IOException
import java.io.InterruptedIOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import optimize.tracking.SessionToken
import optimize.tracking.TrackConversionRequest

internal class SessionTokenRepository(

    private val storageInterface: KeyValueStorage,
    private val apiProviderInterface: OptimizeApiProviderInterface,
    private val optimiseConfig: OptimiseConfig,
    private val userIDProviderInterface: DeviceIdentifierProvider

) : SessionTokenRepositoryInterface {

    /**
     * Serializes requestSession, so concurrent callers suspend until the running request finishes.
     */
    private val mutex = Mutex()

    override suspend fun requestSession(
        deepLinkPayload: Map<String, Any>?,
        pushPayload: Map<String, Any>?,
        aie: Int?
    ): SessionToken? = mutex.withLock {
        try {
            val api = apiProviderInterface.provideOptimizeApi(optimiseConfig.host)

            val affiliateData: AffiliateData? = storageInterface.get(
                "affiliateDataKey",
                null
            )

            // The affiliate token is used only when optimizeToken is null, so an empty
            // optimizeToken is not replaced and fails the check below.
            val token = affiliateData?.optimizeToken ?: affiliateData?.affiliateToken
            if (token.isNullOrEmpty()) {
                val exception = Exception("Optimize token is null, can't do session token requests")
                // Logged only when the configured minimum level allows it
                if (Logger.config.minSeverity <= Severity.Error) {
                    Logger.log(Severity.Error, "", exception, "")
                }
                // Returns from the withLock block, releasing the mutex without making any network
                // call.
                return@withLock null
            }
            // Add user info to payload
            val payloadMap =
                AppsFlyerPayloadBuilder().addUserInfo(userIDProviderInterface).build() + (deepLinkPayload
                    ?: emptyMap())

            // In payloadMap the deep-link entries are added after the user info, so on a duplicate
            // key the deep-link value wins.
            val trackConversionRequest = TrackConversionRequest(
                optimiseConfig.advId,
                token,
                appsflyerPayload = payloadMap,
                pushPayload = pushPayload,
                applicationId = optimiseConfig.applicationId,
                applicationVersion = optimiseConfig.applicationVersion,
                screenName = "",
                aie = aie
            )

            // Network call with proper exception handling
            val result = try {
                api.trackMobile(
                    trackConversionRequest,
                    optimiseConfig.authToken
                ).toResult()
            } catch (e: java.net.SocketTimeoutException) {
                // SocketTimeoutException is a subclass of InterruptedIOException, so it must be
                // caught first to be logged at Debug. Both map to TimeoutError.
                if (Logger.config.minSeverity <= Severity.Debug) {
                    Logger.log(Severity.Debug, "", e, "Socket timeout during network call")
                }
                Failure(TimeoutError)
            } catch (e: CancellationException) {
                // Handle coroutine cancellation directly
                if (Logger.config.minSeverity <= Severity.Debug) {
                    Logger.log(Severity.Debug, "", e, "Coroutine cancelled during network call")
                }
                // Rethrown so cancellation stops the coroutine instead of becoming a Failure. It
                // must precede the generic Exception catch.
                throw e
            } catch (e: InterruptedIOException) {
                if (Logger.config.minSeverity <= Severity.Error) {
                    Logger.log(Severity.Error, "", e, "Network timeout or call cancelled")
                }
                Failure(TimeoutError)
            } catch (e: IOException) {
                // This catch sits after InterruptedIOException because that type is itself an
                // IOException.
                if (Logger.config.minSeverity <= Severity.Error) {
                    Logger.log(Severity.Error, "", e, "Network IO error")
                }
                Failure(NetworkIoError)
            } catch (e: Exception) {
                if (Logger.config.minSeverity <= Severity.Error) {
                    Logger.log(Severity.Error, "", e, "Unexpected error in network call")
                }
                Failure(UnknownError)
            }

            // The specific error kind is dropped here, so callers only ever see null on failure.
            when (result) {
                is Success -> result.value.sessionToken
                is Failure -> null
            }
        } catch (e: CancellationException) {
            // Keeps cancellation from being swallowed by the catch-all below.
            throw e
        } catch (e: Exception) {
            // A null exception message becomes the text "null" here.
            val message = e.message.toString()
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.log(Severity.Error, "", e, message)
            }
            null
        }
    }
}
