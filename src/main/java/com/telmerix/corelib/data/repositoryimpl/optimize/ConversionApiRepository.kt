/*
 * Builds a conversion-tracking request from device identity, install referrer and stored query
 * parameters plus caller-supplied conversion data, sends it through an API client obtained for the
 * configured host, and maps a successful response onto AffiliateData. Any failure ends in a null
 * return. Network exceptions in the inner try become Failure values that are logged and then
 * dropped, and other exceptions are logged by the outer catch. CancellationException is rethrown
 * at both levels, so coroutine cancellation still propagates.
 */
package com.telmerix.corelib.data.repositoryimpl.optimize

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import com.telmerix.corelib.data.api.configs.OptimiseConfig
import com.telmerix.corelib.data.utils.OptimizeApiProviderInterface
import com.telmerix.corelib.data.utils.toResult
import com.telmerix.corelib.domain.models.AffiliateData
import analytics2.KeyValueStorage
import analytics2.DeviceIdentifierProvider
import analytics2.TrackingApi
import app.errors.NetworkIoError
import app.errors.TimeoutError
import app.errors.UnknownError
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import referrer.InstallReferrerManagerInterface
import app.result.Failure
import app.result.Success
import optimize.tracking.TrackConversionRequest

/**
 * Keeps no mutable state of its own and asks the provider for an API client on every call, using
 * the injected config.
 */
class ConversionApiRepository( private val optimiseConfig: OptimiseConfig,
    private val apiProviderInterface: OptimizeApiProviderInterface,
    private val userIDProviderInterface: DeviceIdentifierProvider,
    private val installReferrerManagerInterface: InstallReferrerManagerInterface,
    private val storageInterface: KeyValueStorage) : TrackingApi {

    override suspend fun sendTracking(
        conversionInfo: Map<String, Any>,
        screenName: String,
        aie: Int?
    ): AffiliateData? {
        try {
            val optimizeApi = apiProviderInterface.provideOptimizeApi(
                optimiseConfig.host,
            )

            val payload = AppsFlyerPayloadBuilder()
                .addUserInfo(userIDProviderInterface)
                .addInstallReferrer(installReferrerManagerInterface)
                .addQueryParams(storageInterface)
                .build()

            // In payload + conversionInfo the right-hand map wins on equal keys, so a caller key
            // matching a builder key replaces the builder's value.
            val request = TrackConversionRequest(
                advertiserId = optimiseConfig.advId,
                optimizeToken = null,
                appsflyerPayload = payload + conversionInfo,
                pushPayload = null,
                applicationId = optimiseConfig.applicationId,
                applicationVersion = optimiseConfig.applicationVersion,
                screenName = screenName,
                aie = aie
            )

            // 2. Send data
            // Network failures are logged and turned into failure results instead of being thrown
            val response =
                try {
                    // toResult yields Success or Failure; thrown exceptions fall to the catch
                    // branches below, which are ordered from most to least specific.
                    optimizeApi.trackMobile(request, token = optimiseConfig.authToken).toResult()
                } catch (e: SocketTimeoutException) {
                    // SocketTimeoutException extends InterruptedIOException, so this branch must
                    // come first to log at Debug rather than Error; both branches give
                    // TimeoutError.
                    if (Logger.config.minSeverity <= Severity.Debug) {
                        Logger.log(Severity.Debug, "", e, "Socket timeout during network call")
                    }
                    Failure(TimeoutError)
                } catch (e: CancellationException) {
                    // Rethrown instead of mapped, and caught ahead of the InterruptedIOException
                    // and Exception branches, so cancelling the calling coroutine is not turned
                    // into a Failure.
                    if (Logger.config.minSeverity <= Severity.Debug) {
                        Logger.log(Severity.Debug, "", e, "Coroutine cancelled during network call")
                    }
                    throw e
                } catch (e: InterruptedIOException) {
                    if (Logger.config.minSeverity <= Severity.Error) {
                        Logger.log(Severity.Error, "", e, "Network timeout or call cancelled")
                    }
                    Failure(TimeoutError)
                } catch (e: IOException) {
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
            // 3. Return response
            return if (response is Success) AffiliateData(affiliateId = response.value.affiliateId,
                affiliateToken = response.value.affiliateToken,
                optimizeToken = response.value.optimizeToken,
                sessionToken = response.value.sessionToken,
                subid = response.value.subId) else {
                // Every Failure, including the ones built above, ends here as null, with its
                // string form put into the debug message.
                val message = "Response is $response"
                if (Logger.config.minSeverity <= Severity.Debug) {
                    Logger.log(Severity.Debug, "Optimize", null, message)
                }
                null
            }
        } catch (e: CancellationException) {
            // Same rule as the inner catch: cancellation must escape rather than be logged and
            // converted to null.
            throw e
        } catch (error: Exception) {
            // A null exception message becomes the text "null" instead of throwing.
            val message = error.message.toString()
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.log(Severity.Error, "", error, message)
            }
        }
        // Reached only after the outer catch has logged an unexpected exception.
        return null
    }
}
