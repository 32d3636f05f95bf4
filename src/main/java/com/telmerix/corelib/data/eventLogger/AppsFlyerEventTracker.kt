/*
 * Wraps the AppsFlyer SDK as an event tracker, a deep-link source and a conversion-data source.
 * startListener initialises and starts the SDK with conversion and deep-link listeners, then
 * clears appStartingFlow after 3000 ms. A deep link found before then waits in a coroutine and is
 * emitted on deepLinkFlow only once the flag is false. Events go through trackImpl, which drops
 * screen_view and fills in af_currency for revenue events. Consent changes are stored in
 * KeyValueStorage and passed to the SDK only when they differ from the stored value.
 */
package com.telmerix.corelib.data.eventLogger

import analytics2.AnalyticsDelivery
import analytics2.AnalyticsTracker
import analytics2.KeyValueStorage
import android.content.Context
import co.touchlab.kermit.Logger
import com.appsflyer.AppsFlyerConsent
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.telmerix.corelib.data.api.configs.AppsFlyerConfig
import app.deeplink.DeepLink
import app.deeplink.DeeplinkTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import attribution.contracts.AppsFlyerEventTrackerInterface
import app.domain.Analytics
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.melrorel.domain.entities.AnalyticsEvent

class AppsFlyerEventTracker(
    private val context: Context,
    private val appsFlyerConfig: AppsFlyerConfig,
    private val storageInterface: KeyValueStorage,
    private val coroutineScope: CoroutineScope,
    private val defaultCurrency: String? = null
) : AnalyticsTracker(),
    AppsFlyerEventTrackerInterface,
    DeeplinkTracker,
    Analytics {

    companion object {
        const val AF_TAG = "AppsFlyer"
        const val CURRENCY_KEY = "currency"
        const val AF_CURRENCY_KEY = "af_currency"
        const val AF_REVENUE_KEY = "af_revenue"
        const val DEEP_LINK_URL = ""
    }

    /**
     * A getter, so every use calls AppsFlyerLib.getInstance() again instead of holding a
     * reference.
     */
    private val appsFlyer: AppsFlyerLib get() = AppsFlyerLib.getInstance()
    /**
     * No replay and no buffer, so a deep link emitted while nothing collects deepLinkListener() is
     * lost, and emit suspends until active collectors take it.
     */
    private val deepLinkFlow = MutableSharedFlow<DeepLink>()
    /**
     * Stays null until onConversionDataSuccess runs; a failed conversion callback leaves it
     * unchanged.
     */
    private val _conversionData = MutableStateFlow<Map<String, Any>?>(null)

    // Stays true until a short delay after the SDK has been started
    private val appStartingFlow = MutableStateFlow(true)

    fun shouldHashProps(): Boolean = true

    override val conversionData: StateFlow<Map<String, Any>?> get() = _conversionData

    /**
     * Does nothing with the properties.
     */
    fun setUserProperties(params: Map<String, Any?>) = Unit

    override fun setCustomerUserID(optimizeToken: String) {
        appsFlyer.setCustomerUserId(optimizeToken)
    }

    /**
     * A null identifier leaves any customer ID already set untouched.
     */
    fun setUserTrackingId(identifier: String?) {
        identifier?.let {
            appsFlyer.setCustomerUserId(it)
        }
    }


    override fun startListener() {
        initAppsFlyer()
    }

    private fun initAppsFlyer() {
        val conversionListener = object : AppsFlyerConversionListener {
            override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
                _conversionData.value = conversionData
                Logger.d("onConversionDataSuccess: $conversionData", tag = AF_TAG)
            }

            override fun onConversionDataFail(error: String?) {
                Logger.e("error onConversionDataFail: $error", tag = AF_TAG)
            }

            override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {
                attributionData?.forEach {
                    Logger.d("onAppOpen_attribute: ${it.key} = ${it.value}", tag = AF_TAG)
                }
            }

            override fun onAttributionFailure(error: String?) {
                Logger.e("error onAttributionFailure: $error", tag = AF_TAG)
            }
        }

        val deepLinkListener = object : DeepLinkListener {
            override fun onDeepLinking(result: DeepLinkResult) {
                when (result.status) {
                    DeepLinkResult.Status.NOT_FOUND -> Logger.e("", Exception("Deep link not found"), AF_TAG)
                    DeepLinkResult.Status.FOUND -> {
                        Logger.d("Deeep link found: ${result.deepLink}")
                        Logger.d("Deeep link resutl $result")
                        // Only a FOUND result whose deepLinkValue is non-null becomes a DeepLink;
                        // every other result is only logged.
                        result.deepLink.deepLinkValue?.let { value ->
                            val revenueData = result.deepLink.clickEvent
                            val params = LinkedHashMap<String, Any>()
                            // Copies every key of the click event into an insertion-ordered map,
                            // so the params keep the click event's key order.
                            for (key in revenueData.keys()) {
                                params[key] = revenueData.get(key)
                            }
                            val deepLink = DeepLink(value, params)

                            // Deliver the deep link only once the app has finished starting
                            coroutineScope.launch {
                                // Returns at once if startup has already ended; otherwise suspends
                                // until the delayed coroutine below sets the flag to false.
                                appStartingFlow.first { !it }
                                deepLinkFlow.emit(deepLink)
                            }
                        }

                    }

                    else -> {
                        val error = result.error
                        Logger.e("", Exception("Deep link error $error"))
                    }
                }
            }
        }
        appsFlyer.init(
            appsFlyerConfig.devKey,
            conversionListener,
            context,
        )

        appsFlyer.subscribeForDeepLink(deepLinkListener)
        appsFlyer.setDebugLog(appsFlyerConfig.isDebug)
        appsFlyer.setMinTimeBetweenSessions(appsFlyerConfig.minTimeBetweenSessions)
        appsFlyer.setAppInviteOneLink(DEEP_LINK_URL)
        appsFlyer.start(context)

        // Each call to initAppsFlyer launches another timer; the flag never goes back to true.
        coroutineScope.launch {
            delay(3000)
            appStartingFlow.value = false
        }
    }

    /**
     * Returns the same shared flow on every call; a collector sees only links emitted after it
     * subscribes.
     */
    override suspend fun deepLinkListener(): Flow<DeepLink> {
        return deepLinkFlow
    }

    /**
     * screen_view never reaches AppsFlyer; the caller gets a delivery marked as skipped.
     */
    override fun trackImpl(eventName: String, params: Map<String, Any?>): AnalyticsDelivery {
        if (eventName == "screen_view") {
            return AnalyticsDelivery("skipped", "screen_view", false)
        } else {
            appsFlyer.logEvent(context, eventName, withAppsFlyerCurrency(params))
            return AnalyticsDelivery.logEvent
        }
    }

    /**
     * An app event (botbTrackers), named and flattened as FirebaseEventTracker.trackEvent does it: the lowercased
     * class name, and the top-level fields (primitives and arrays) under lower-case-with-underscores names.
     */
    override fun trackEvent(event: AnalyticsEvent) {
        // Gson leaves out null fields, and the filter drops nested objects. For example, a class
        // PurchaseDone with itemCount = 2 and tags = ["a"] is sent as "purchasedone" with
        // item_count = 2 and tags = [a].
        val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
        val fields = gson.toJsonTree(event).asJsonObject.entrySet().filter { it.value.isJsonPrimitive || it.value.isJsonArray }
        trackImpl(event::class.java.simpleName.lowercase(), fields.associate { (key, value) ->
            key to if (value.isJsonArray) gson.fromJson(value, List::class.java)
            else value.asJsonPrimitive.let { if (it.isNumber) it.asNumber else if (it.isBoolean) it.asBoolean else it.asString }
        })
    }

    /**
     * A null token does nothing; exceptions from the SDK call are logged, not rethrown.
     */
    fun updateUninstallToken(token: String?) {
        try {
             token?.let { appsFlyer.updateServerUninstallToken(context, it) }
        } catch (e: Exception) {
            Logger.e(e.message.toString(), e)
        }
    }

    /**
     * The stored flag defaults to false, so a first call with false returns early and sets no
     * consent data. Only a change is written and forwarded, with both GDPR consent flags set to
     * the same value. Storage access runs on Dispatchers.IO.
     */
    suspend fun updateUserConsent(enabled: Boolean) {
        val appsflyerDataCollectionEnabled = withContext(Dispatchers.IO) {
            storageInterface.get("appsflyerDataCollectionEnabled", false)
        }
        if (enabled == appsflyerDataCollectionEnabled) return

        withContext(Dispatchers.IO) {
            storageInterface.set("appsflyerDataCollectionEnabled", enabled)
        }
        val consentData = AppsFlyerConsent.forGDPRUser(enabled, enabled)
        appsFlyer.setConsentData(consentData)
    }

    /**
     * Turns non-strings, null and blank strings into null.
     */
    private fun Any?.nonBlankString(): String? =
        (this as? String)?.takeIf { !it.isBlank() }

    /**
     * Params without af_revenue are returned untouched. The currency is taken from currency first,
     * then af_currency, then defaultCurrency, and the params are returned unchanged if none of
     * these is set. For example, {af_revenue=5, currency="EUR"} gains af_currency="EUR".
     * {af_revenue=5, currency=" ", af_currency="USD"} already matches, so the same map is
     * returned.
     */
    internal fun withAppsFlyerCurrency(params: Map<String, Any?>): Map<String, Any?> {
        if (!params.containsKey(AF_REVENUE_KEY)) return params
        val requestedCurrency = params[CURRENCY_KEY].nonBlankString()
            ?: params[AF_CURRENCY_KEY].nonBlankString()
            ?: defaultCurrency?.takeIf { !it.isBlank() }
            ?: return params

        return if (params[AF_CURRENCY_KEY] == requestedCurrency) {
            params
        } else {
            // Builds a new map in which af_currency is added or replaced; the caller's map is not
            // modified.
            params + (AF_CURRENCY_KEY to requestedCurrency)
        }
    }
}
