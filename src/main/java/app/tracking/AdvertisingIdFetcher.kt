/*
 * Reads the advertising ID from Google Play services, and returns null when the lookup throws.
 */
package app.tracking

import co.touchlab.kermit.Logger
import com.google.android.gms.ads.identifier.AdvertisingIdClient

class AdvertisingIdFetcher(
    private val deviceInfo: DeviceIdentifiers
) {
    suspend fun fetch(): String? = try {
        AdvertisingIdClient.getAdvertisingIdInfo(
            deviceInfo.context.applicationContext
        ).id
    } catch (exc: Exception) {
        // Only the exception text is logged here; the throwable itself is not attached.
        Logger.e(exc.toString())
        null
    }
}
