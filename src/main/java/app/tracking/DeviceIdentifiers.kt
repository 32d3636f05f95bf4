package app.tracking

import analytics2.SessionTokenProvider
import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import app.errors.HashUtils
import app.logging.BaseLogger
import app.logging.LogLevel
import com.appsflyer.AppsFlyerLib
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Supplies device and install identifiers. Any value may be null, so callers must handle a missing
 * identifier.
 */
class DeviceIdentifiers(val context: Context, val appsFlyerLib: AppsFlyerLib) :
    SessionTokenProvider {
    @SuppressLint("HardwareIds")
    override fun getIdfv(): String? = try {
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    } catch (exc: Exception) {
        val message = HashUtils.describe(exc, BaseLogger)
        if (BaseLogger.config.minLevel <= LogLevel.Error) {
            BaseLogger.log("", message, null, LogLevel.Error)
        }
        null
    }

    /**
     * The advertising-info lookups block, so both run on the IO dispatcher instead of the caller's
     * thread.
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
