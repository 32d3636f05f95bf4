/*
 * Supplies device identifiers for analytics: the Android ID, the AppsFlyer ID, and the Google
 * advertising ID with its limit-ad-tracking flag. The Android ID getter and both advertising
 * lookups log a failure at Error and return null, so callers should read null as unknown. The two
 * advertising lookups each query AdvertisingIdClient on their own, on Dispatchers.IO.
 */
package com.telmerix.corelib.data.eventLogger

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import android.content.Context
import android.provider.Settings
import analytics2.DeviceIdentifierProvider
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UserIDProvider(
    private val context: Context,
    private val appsFlyerLib: AppsFlyerLib
) : DeviceIdentifierProvider {
    /**
     * Reads Settings.Secure.ANDROID_ID; any exception is logged and yields null.
     */
    override fun getIdfv() = try {
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    } catch (exception: Exception) {
        val logger = Logger
        val message = exception.message.toString()
        val level = Severity.Error
        if (logger.config.minSeverity <= level) {
            logger.log(level, "", exception, message)
        }
        null
    }

    /**
     * There is no catch here, so an exception from the AppsFlyer library reaches the caller.
     */
    override fun getAppsFlyerId(): String? = appsFlyerLib.getAppsFlyerUID(context)

    override suspend fun getAdvertisingGaid(): String? {
        // getAdvertisingIdInfo blocks and must not be called on the main thread, so the call is
        // moved to the IO dispatcher.
        return withContext(Dispatchers.IO) {
            try {
                val adInfo: AdvertisingIdClient.Info = AdvertisingIdClient.getAdvertisingIdInfo(context.applicationContext)
                // The id itself can be null even when the lookup succeeds.
                return@withContext adInfo.id
            } catch (exception: java.lang.Exception) {
                val logger = Logger
                val message = exception.message.toString()
                val level = Severity.Error
                if (logger.config.minSeverity <= level) {
                    logger.log(level, "", exception, message)
                }
                return@withContext null
            }
        }
    }

    /**
     * Makes its own getAdvertisingIdInfo call rather than sharing one with getAdvertisingGaid, so
     * calling both costs two lookups. A null result means the lookup failed, not that tracking is
     * allowed.
     */
    override suspend fun isAdTrackingLimited(): Boolean? {
        return withContext(Dispatchers.IO) {
            try {
                val adInfo: AdvertisingIdClient.Info = AdvertisingIdClient.getAdvertisingIdInfo(context.applicationContext)
                return@withContext adInfo.isLimitAdTrackingEnabled
            } catch (exception: java.lang.Exception) {
                val logger = Logger
                val message = exception.message.toString()
                val level = Severity.Error
                if (logger.config.minSeverity <= level) {
                    logger.log(level, "", exception, message)
                }
                return@withContext null
            }
        }
    }
}
