package attribution.contracts

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/** AppsFlyer's install attribution as the Optimize conversion tracking reads it (AppsFlyerEventTracker). */
interface AppsFlyerEventTrackerInterface {
    /** The last conversion data AppsFlyer reported; null until the first report. */
    val conversionData: StateFlow<Map<String, Any>?>

    /** Initialises and starts the AppsFlyer SDK with its conversion and deep-link listeners. */
    fun startListener()

    fun setCustomerUserID(optimizeToken: String)

    /** Suspends until AppsFlyer has reported conversion data, then returns it. */
    suspend fun awaitConversionData(): Map<String, Any> = conversionData.filterNotNull().first()
}
