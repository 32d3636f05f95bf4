package com.telmerix.corelib.data.repositoryimpl

import co.touchlab.kermit.Logger
import com.telmerix.corelib.data.api.configs.Skywind360Config
import com.telmerix.corelib.data.utils.ApiProviderInterface
import com.telmerix.corelib.data.utils.toResult
import app.errors.NetworkIoError
import app.errors.TimeoutError
import app.errors.UnknownError
import app.result.ApiResult
import app.result.Failure
import app.result.Success
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

class GeoIPRepository(
    private val apiProviderInterface: ApiProviderInterface,
    private val apiConfig: Skywind360Config
) {

    /**
     * Returns the country from the site init info, which can itself be null. Any exception while
     * building or calling the API becomes a Failure with a fixed message; the cause is only
     * logged.
     */
    suspend fun fetchLocation(): ApiResult<String?> {
        // The outer handlers only see failures raised while handling the inner error
        return try {
            try {
                val api =
                    apiProviderInterface.provideSiteApi(
                        tag = TAG
                    )

                val response = api.siteInitInfo(apiConfig.swReferer)
                val result = response.toResult()
                // A non-Success result is turned into a Failure carrying that result's toString()
                // text, not rethrown.
                if (result is Success)
                    Success(result.data.country)
                else
                    Failure(Exception(result.toString()))
            } catch (e: Exception) {
                // e.message can be null; toString() then logs the text "null" instead of throwing.
                Logger.e(e.message.toString(), e, TAG)
                Failure(Exception("Failed to load country"))
            }
        } catch (e: SocketTimeoutException) {
            // Network timeout, logged at debug level
            Logger.d("Socket timeout during network call", e)
            Failure(TimeoutError)
        } catch (e: CancellationException) {
            // Coroutine cancelled, logged at debug level
            Logger.d("Coroutine cancelled during network call", e)
            throw e
        } catch (e: InterruptedIOException) {
            // Network call interrupted - log as Error
            Logger.e("Network timeout or call cancelled", e)
            Failure(TimeoutError)
        } catch (e: IOException) {
            // Other network IO errors - log as Error
            Logger.e("Network IO error", e)
            Failure(NetworkIoError)
        } catch (e: Exception) {
            // Any other unexpected exceptions - log as Error
            Logger.e("Unexpected error in network call", e)
            Failure(UnknownError)
        }
    }

    companion object {
      /**
       * Also passed as the tag of provideSiteApi, so the log tags share this
       * value.
       */
      const val TAG = "GEO_IP_REPO_TAG"
    }
}
