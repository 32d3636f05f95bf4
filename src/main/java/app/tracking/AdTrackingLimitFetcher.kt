package app.tracking

import app.errors.HashUtils
import app.logging.BaseLogger
import app.logging.LogLevel
import com.google.android.gms.ads.identifier.AdvertisingIdClient

class AdTrackingLimitFetcher(
    private val deviceInfo: DeviceIdentifiers
) {
    /**
     * Blocking Play services lookup. Null means the setting is unknown after a logged failure,
     * unlike false.
     */
    suspend fun fetch(): Boolean? = try {
        AdvertisingIdClient.getAdvertisingIdInfo(
            deviceInfo.context.applicationContext
        ).isLimitAdTrackingEnabled
    } catch (exc: Exception) {
        val message = HashUtils.describe(exc, BaseLogger)
        if (BaseLogger.config.minLevel <= LogLevel.Error) {
            BaseLogger.log("", message, exc, LogLevel.Error)
        }
        null
    }
}
