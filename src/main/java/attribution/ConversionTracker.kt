/*
 * Runs a one-time conversion attribution flow and keeps a stored flag so that it does not repeat.
 * startConversionTracking first copies a flag from an older key, then starts the conversion
 * listener. If the flag is still unset, it initialises the install referrer and launches an IO
 * coroutine that waits for conversion data. Processing runs under a mutex and checks the flag
 * again. It then sends the data with "FTU" and the ad-tracking code, and saves the returned
 * affiliate data. The flag and an expiring session token go into the session token storage, and
 * the conversion map is kept as a query string.
 */
package attribution

import analytics2.AieValueProvider
import analytics2.KeyValueStorage
import analytics2.TrackingApi
import app.analytics3.EventSendingPolicy
import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import attribution.contracts.AppsFlyerEventTrackerInterface
import referrer.InstallReferrerManagerInterface
import attribution.contracts.SessionTokenProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import optimize.tracking.SessionToken

internal class ConversionTracker(
    private val conversionDataInterface: AppsFlyerEventTrackerInterface,
    private val optimize: TrackingApi,
    private val storageInterface: KeyValueStorage,
    private val installReferrerManagerInterface: InstallReferrerManagerInterface,
    private val coroutineScope: CoroutineScope,
    private val sessionTokenProvider: SessionTokenProvider?,
    private val aieValueProvider: AieValueProvider,
    private val trackingEnabledChecker: EventSendingPolicy?,
) {
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
    private val job: Mutex = Mutex()



    /**
     * A null policy counts as enabled; only an explicit false stops the flow. Any exception from
     * the flag copy, listener start or referrer setup is logged at Error and swallowed.
     */
    fun startConversionTracking() {
        if (trackingEnabledChecker?.isSendingEnabled() == false) {
            val level = Severity.Debug
            if (Logger.config.minSeverity <= level) {
                Logger.processLog(level, "", null, "Tracking disabled on debug build")
            }
            return
        }
        try {
            // Move a flag stored under "conversionFlagKey=" to the current key
            if (storageInterface.get(CHAIN_FLAG, false) != true) {
                if (storageInterface.get("conversionFlagKey=", false) == true) {
                    storageInterface.set(CHAIN_FLAG, true)
                    storageInterface.remove("conversionFlagKey=")
                }
            }

            conversionDataInterface.startListener()

            // When the flag is already set, the listener still starts, but no referrer setup or
            // fetch happens.
            if (storageInterface.get(CHAIN_FLAG, false) != true) {
                installReferrerManagerInterface.initialise()
                fetchConversionData()
            }
        } catch (e: Exception) {
            val level = Severity.Error
            if (Logger.config.minSeverity <= level) {
                Logger.processLog(level, "", e, "Optimize")
            }
        }
    }

    private fun fetchConversionData() {

        // launch returns at once. awaitConversionData is evaluated before processConversionData's
        // try, so its exceptions go to the scope rather than that catch.
        coroutineScope.launch(dispatcher) {
            processConversionData(conversionDataInterface.awaitConversionData())
        }
    }

    private suspend fun processConversionData(conversionData: Map<String, Any>) {
        // The lock makes overlapping fetches run one after another. The flag check inside it stops
        // a second run from sending again once the first has set the flag.
        job.withLock {
            // Check again after acquiring lock
            val conversionFlagExists = storageInterface.get(CHAIN_FLAG, false) == true
            if (!conversionFlagExists) {
                try {
                    logConversionStatus(conversionData)

                    // Fetch affiliate data if conversion flag does not exist
                    fetchAffiliateData(conversionData)
                } catch (e: Exception) {
                    val level = Severity.Error
                    if (Logger.config.minSeverity <= level) {
                        Logger.processLog(level, "", e, "Optimize")
                    }
                }
            }
        }
    }

    private fun logConversionStatus(conversionData: Map<String, Any>) {
        val af_status = conversionData["af_status"] as String?
        val af_message = conversionData["af_message"] as String?

        // The status strings are built but not written anywhere
        if (af_status != null) {
            "AFSTATUS-$af_status"
        }
        if (af_message != null) {
            "AFMESSAGE-$af_message"
        }
    }

    private suspend fun fetchAffiliateData(conversionData: Map<String, Any>) {
        val affiliateData = optimize.sendTracking(
            conversionData,
            "FTU",
            aieValueProvider.getAdTrackingStatus(),
        )

        // A null response skips the token, affiliate data and user ID steps, but the query string
        // below is still stored.
        affiliateData?.let { data ->
            data.sessionToken?.let { token ->
                sessionTokenProvider?.let {
                    // The provider must be a SessionTokenStore for this cast. A failure throws
                    // into processConversionData's catch.
                    val tokenStore = (it as SessionTokenStore).sessionTokenStorage
                    tokenStore.set(CHAIN_FLAG, true)
                    val value = token.value

                    // expirationTime is read as minutes and turned into an absolute expiry: 30
                    // gives now plus 30 × 60 × 1000 = 1,800,000 ms.
                    val expir = System.currentTimeMillis() + (token.expirationTime * 60 * 1000)
                    val newToken = SessionToken(expir, value)
                    tokenStore.set("sessionTokenKey", newToken)
                }
            }
            storageInterface.set("affiliateDataKey", data)
            // A null optimizeToken sets an empty customer user ID.
            conversionDataInterface.setCustomerUserID(data.optimizeToken ?: "")
        }

        try {
            // Store the conversion data as a query string
            val afQueryParams = conversionData.entries.joinToString("&") { entry ->
                "${entry.key}=${entry.value}"
            }
            storageInterface.set("afQueryParamsKey", afQueryParams)

        } catch (e: Exception) {
            val level = Severity.Error
            if (Logger.config.minSeverity <= level) {
                Logger.processLog(level, "", e, "Optimize")
            }
        }
    }


    companion object {
        private const val CHAIN_FLAG = "conversionFlagKey"
    }
}
