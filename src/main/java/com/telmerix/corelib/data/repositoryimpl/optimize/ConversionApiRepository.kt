package com.telmerix.corelib.data.repositoryimpl.optimize

import com.telmerix.corelib.data.api.configs.OptimiseConfig
import com.telmerix.corelib.data.utils.OptimizeApiProviderInterface
import com.telmerix.corelib.data.utils.toResult
import com.telmerix.corelib.domain.models.AffiliateData
import analytics2.KeyValueStorage
import analytics2.SessionTokenProvider
import analytics2.TrackingApi
import diagnostics.formatError
import errors.NetworkIoError
import errors.TimeoutError
import errors.UnknownError
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import app.logging.BaseLogger
import app.logging.LogLevel
import referrer.InstallReferrerManager2
import results.Failure
import results.Success
import optimize.tracking.TrackConversionRequest

/**
 * Sends conversion tracking to the Optimize API using the configured host, ids and auth token, and
 * maps the reply into AffiliateData.
 */
class ConversionApiRepository( private val optimiseConfig: OptimiseConfig,
    private val apiProviderInterface: OptimizeApiProviderInterface,
    private val userIDProviderInterface: SessionTokenProvider,
    private val installReferrerManagerInterface: InstallReferrerManager2,
    private val storageInterface: KeyValueStorage) : TrackingApi {

    /**
     * Returns AffiliateData only for a Success response and null for every failure. The request
     * always sends null affiliate id and token.
     */
    override suspend fun sendTracking(
        conversionInfo: Map<String, Any>,
        screenName: String,
        aie: Int?
    ): AffiliateData? {
        // Failures before or after the network call, such as building the API or the payload, are
        // logged here and end as a null result rather than being thrown.
        try {
            val optimizeApi = apiProviderInterface.provideOptimizeApi(
                optimiseConfig.host,
            )

            val payload = AppsFlyerPayloadBuilder()
                .addUserInfo(userIDProviderInterface)
                .addInstallReferrer(installReferrerManagerInterface)
                .addQueryParams(storageInterface)
                .build()

            val request = TrackConversionRequest(
                user = optimiseConfig.advId,
                affiliateToken = null,
                coreRequestParams = payload + conversionInfo,
                affiliateId = null,
                applicationID = optimiseConfig.applicationId,
                appVersion = optimiseConfig.applicationVersion,
                screenName = screenName,
                aie = aie
            )

            // 2. Send data
            // Network failures are logged and turned into failure results instead of being thrown
            val response =
                try {
                    optimizeApi.trackMobile(request, authToken = optimiseConfig.authToken).toResult()
                } catch (e: SocketTimeoutException) {
                    // The level check skips the log call when debug output is filtered out.
                    if (BaseLogger.config.minLevel <= LogLevel.Debug) {
                        BaseLogger.log("", "Socket timeout during network call", e, LogLevel.Debug)
                    }
                    Failure(TimeoutError)
                } catch (e: CancellationException) {
                    if (BaseLogger.config.minLevel <= LogLevel.Debug) {
                        BaseLogger.log("", "Coroutine cancelled during network call", e, LogLevel.Debug)
                    }
                    Failure(TimeoutError)
                } catch (e: InterruptedIOException) {
                    if (BaseLogger.config.minLevel <= LogLevel.Error) {
                        BaseLogger.log("", "Network timeout or call cancelled", e, LogLevel.Error)
                    }
                    Failure(TimeoutError)
                } catch (e: IOException) {
                    if (BaseLogger.config.minLevel <= LogLevel.Error) {
                        BaseLogger.log("", "Network IO error", e, LogLevel.Error)
                    }
                    Failure(NetworkIoError)
                } catch (e: Exception) {
                    if (BaseLogger.config.minLevel <= LogLevel.Error) {
                        BaseLogger.log("", "Unexpected error in network call", e, LogLevel.Error)
                    }
                    Failure(UnknownError)
                }
            // 3. Return response
            return if (response is Success) AffiliateData(optimizerAffiliateID = response.value.affiliateId,
                optimizerAffiliateToken = response.value.affiliateToken,
                optimizerSessionToken = response.value.optimizeToken,
                optimizeToken = response.value.sessionToken,
                optimizeSubId = response.value.subId) else {
                val message = "Response is $response"
                if (BaseLogger.config.minLevel <= LogLevel.Debug) {
                    BaseLogger.log("Optimize", message, null, LogLevel.Debug)
                }
                null
            }
        } catch (error: Exception) {
            val message = formatError(error, BaseLogger)
            if (BaseLogger.config.minLevel <= LogLevel.Error) {
                BaseLogger.log("", message, error, LogLevel.Error)
            }
        }
        // Only reached when the outer catch ran.
        return null
    }
}
