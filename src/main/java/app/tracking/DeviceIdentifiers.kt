/*
 * Supplies device and advertising identifiers to the analytics layer: the Android ID from secure
 * settings, the AppsFlyer UID, and the advertising ID and limit-tracking flag through a fetcher
 * built for each call.
 */
package app.tracking

import analytics2.DeviceIdentifierProvider
import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import co.touchlab.kermit.Logger
import com.appsflyer.AppsFlyerLib
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeviceIdentifiers(val context: Context, val appsFlyerLib: AppsFlyerLib) :
    DeviceIdentifierProvider {
    /**
     * Suppresses the lint warning about reading the hardware-bound ANDROID_ID.
     */
    @SuppressLint("HardwareIds")
    override fun getIdfv(): String? = try {
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    } catch (exc: Exception) {
        Logger.e(exc.toString())
        null
    }

    /**
     * The advertising ID lookup blocks, so it runs on the IO dispatcher rather than on the
     * caller's thread, and any failure comes back as null.
     */
    override suspend fun isAdTrackingLimited(): Boolean? = withContext(Dispatchers.IO) {
        AdTrackingLimitFetcher(this@DeviceIdentifiers).fetch()
    }

    override suspend fun getAdvertisingGaid(): String? = withContext(Dispatchers.IO) {
        AdvertisingIdFetcher(this@DeviceIdentifiers).fetch()
    }

    override fun getAppsFlyerId(): String? =
        appsFlyerLib.getAppsFlyerUID(context)
}
