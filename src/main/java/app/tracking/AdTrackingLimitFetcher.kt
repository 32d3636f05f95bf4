/*
 * Reads the limit-ad-tracking flag from Google Play services' advertising ID info, and returns
 * null when that lookup fails.
 */
package app.tracking

import co.touchlab.kermit.Logger
import com.google.android.gms.ads.identifier.AdvertisingIdClient

class AdTrackingLimitFetcher(
    private val deviceInfo: DeviceIdentifiers
) {
    suspend fun fetch(): Boolean? = try {
        AdvertisingIdClient.getAdvertisingIdInfo(
            deviceInfo.context.applicationContext
        ).isLimitAdTrackingEnabled
    } catch (exc: Exception) {
        // Any exception is logged with its stack trace and then turned into a null result.
        Logger.e(exc.toString(), exc)
        null
    }
}
