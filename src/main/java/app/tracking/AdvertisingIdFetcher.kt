package app.tracking

import app.errors.HashUtils
import app.logging.BaseLogger
import app.logging.LogLevel
import com.google.android.gms.ads.identifier.AdvertisingIdClient

class AdvertisingIdFetcher(
    private val deviceInfo: DeviceIdentifiers
) {
    /**
     * Blocking Play services lookup, so callers move it off the main thread. Any failure is logged
     * and returns null.
     */
    suspend fun fetch(): String? = try {
        AdvertisingIdClient.getAdvertisingIdInfo(
            deviceInfo.context.applicationContext
        ).id
    } catch (exc: Exception) {
        val message = HashUtils.describe(exc, BaseLogger)
        if (BaseLogger.config.minLevel <= LogLevel.Error) {
            BaseLogger.log("", message, null, LogLevel.Error)
        }
        null
    }
}
