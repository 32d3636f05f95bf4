package com.telmerix.corelib.data.repositoryimpl.optimize

import analytics2.KeyValueStorage
import analytics2.SessionTokenProvider
import analytics2.SessionTokenRepository2
import app.logging.BaseLogger
import app.logging.LogLevel
import app.logging.LoggerConfig
import app.network.result.Failure
import app.network.result.Success
import app.network.error.NetworkIoError
import app.network.error.TimeoutError
import app.network.error.UnknownError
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
    private val userIDProviderInterface: SessionTokenProvider

) : SessionTokenRepository2 {

    /**
     * The mutex serializes calls, so concurrent callers wait their turn and each sends its own
     * request.
     */
    private val mutex = Mutex()

    override suspend fun requestSession(
        deepLinkPayload: Map<String, Any>?,
        pushPayload: Map<String, Any>?,
        aie: Int?
    ): SessionToken? = mutex.withLock {
        // Failures from the provider, the storage read or the payload builder are caught below and
        // end in null rather than propagating.
        try {
            val api = apiProviderInterface.provideOptimizeApi(optimiseConfig.host)

            val affiliateData: AffiliateData? = storageInterface.get(
                "affiliateDataKey",
                null
            )

            // optimizeToken falls back to affiliateToken only when it is null; an empty
            // optimizeToken is still chosen and leads to a null result below.
            val token = affiliateData?.optimizeToken ?: affiliateData?.affiliateToken
            if (token.isNullOrEmpty()) {
                val exception = Exception("Optimize token is null, can't do session token requests")
                // Logged only when the configured minimum level allows it
                if ((BaseLogger.config as LoggerConfig).minLevel <= LogLevel.Error) {
                    BaseLogger.log("", "", exception, LogLevel.Error)
                }
                return@withLock null
            }
            // Add user info to payload
            val payloadMap =
                AppsFlyerPayloadBuilder().addUserInfo(userIDProviderInterface).build() + (deepLinkPayload
                    ?: emptyMap())

            // payloadMap lets deep-link entries replace user-info entries with the same key,
            // because the right-hand map wins in Map.plus.
            val trackConversionRequest = TrackConversionRequest(
                optimiseConfig.advId,
                token,
                payload = payloadMap,
                pushData = pushPayload,
                appId = optimiseConfig.applicationId,
                appVersion = optimiseConfig.applicationVersion,
                session_appversion = "",
                aie = aie
            )

            // Network call with proper exception handling
            val result = try {
                api.trackMobile(
                    trackConversionRequest,
                    optimiseConfig.authToken
                ).toResult()
            } catch (e: java.net.SocketTimeoutException) {
                if ((BaseLogger.config as LoggerConfig).minLevel <= LogLevel.Debug) {
                    BaseLogger.log("", "Socket timeout during network call", e, LogLevel.Debug)
                }
                Failure(TimeoutError)
            } catch (e: CancellationException) {
                // Handle coroutine cancellation directly
                if ((BaseLogger.config as LoggerConfig).minLevel <= LogLevel.Debug) {
                    BaseLogger.log("", "Coroutine cancelled during network call", e, LogLevel.Debug)
                }
                Failure(TimeoutError)
            } catch (e: InterruptedIOException) {
                // SocketTimeoutException is an InterruptedIOException, which is an IOException, so
                // the catches must stay most-specific first or the later ones would never be
                // reached.
                if ((BaseLogger.config as LoggerConfig).minLevel <= LogLevel.Error) {
                    BaseLogger.log("", "Network timeout or call cancelled", e, LogLevel.Error)
                }
                Failure(TimeoutError)
            } catch (e: IOException) {
                if ((BaseLogger.config as LoggerConfig).minLevel <= LogLevel.Error) {
                    BaseLogger.log("", "Network IO error", e, LogLevel.Error)
                }
                Failure(NetworkIoError)
            } catch (e: Exception) {
                if ((BaseLogger.config as LoggerConfig).minLevel <= LogLevel.Error) {
                    BaseLogger.log("", "Unexpected error in network call", e, LogLevel.Error)
                }
                Failure(UnknownError)
            }

            // Every Failure maps to null, so callers see no token, a network error and a timeout
            // the same way.
            when (result) {
                is Success -> result.value.sessionToken
                is Failure -> null
            }
        } catch (e: Exception) {
            // A null message becomes the text "null" here.
            val message = e.message.toString()
            if ((BaseLogger.config as LoggerConfig).minLevel <= LogLevel.Error) {
                BaseLogger.log("", message, e, LogLevel.Error)
            }
            null
        }
    }
}
