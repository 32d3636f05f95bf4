/*
 * Sends analytics events to Firebase Analytics and, the first time consent is granted, turns on
 * data collection with every consent type granted. Gson turns each event into a snake_case JSON
 * tree. Its top-level numbers, booleans and strings are kept, arrays become lists, and nested
 * objects are dropped. The resulting map goes to trackImpl and is logged under the event's class
 * name.
 */
package app.tracking

import analytics2.AnalyticsDelivery
import analytics2.AnalyticsTracker
import analytics2.KeyValueStorage
import app.domain.Analytics
import app.domain.AnalyticsConsent
import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import utils.toBundle
import com.melrorel.domain.entities.AnalyticsEvent
import com.google.firebase.Firebase
import com.google.firebase.analytics.ConsentBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.reflect.TypeToken

class FirebaseEventTracker(private val storage: KeyValueStorage) :
    AnalyticsTracker(), AnalyticsConsent, Analytics {


    private val analytics = Firebase.analytics

    /**
     * The "check" event is logged on every call, before the stored flag is read, and the setup
     * after it runs only while the flag is false or unset.
     */
    override fun grantAnalyticsConsent() {
        analytics.logEvent("check", null)

        val firebaseDataCollectionEnabled =
            storage.get("firebaseDataCollectionEnabled", false) as Boolean? ?: false
        if (firebaseDataCollectionEnabled) return

        // The flag is stored before collection is enabled, so any later call returns early even if
        // a step below throws.
        storage.set("firebaseDataCollectionEnabled", true)
        analytics.setAnalyticsCollectionEnabled(true)
        // Grant every consent type
        val consentStatus = FirebaseAnalytics.ConsentStatus.GRANTED
        val consentBuilder = ConsentBuilder().apply {
            analyticsStorage = consentStatus
            adStorage = consentStatus
            adUserData = consentStatus
            adPersonalization = consentStatus
        }

        analytics.setConsent(consentBuilder.asMap())
    }

    /**
     * Converts the flattened map to a Bundle and logs it under the given name; the delivery result
     * is always logEvent.
     */
    override fun trackImpl(eventName: String, params: Map<String, Any?>): AnalyticsDelivery {
        val bundle = params.toBundle()
        analytics.logEvent(eventName, bundle)
        return AnalyticsDelivery.logEvent
    }

    override fun trackEvent(event: AnalyticsEvent) {
        try {
            // Field names are converted to parameter keys, so a field ticketCount becomes
            // ticket_count.
            val gson = GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create()
            // No separator is added: a class named TicketAdded is logged as "ticketadded".
            val eventName = event::class.java.simpleName.lowercase()

            val jsonData = gson.toJsonTree(event)
            val propertiesMessage = "Tracker: $classTag Event: $eventName Event Properties: $jsonData "
            if (Logger.config.minSeverity <= Severity.Debug) {
                Logger.log(Severity.Debug, "AnalyticsTracker", null, propertiesMessage)
            }
            val parameters = mutableMapOf<String, Any?>()

            // If the tree is not an object, parameters stay empty and the event is still sent with
            // no parameters.
            if (jsonData is JsonObject)
                jsonData.entrySet().forEach { entry ->
                    val key: String = entry.key

                    // A primitive matches only this branch and an array only the one below, so
                    // nested objects match neither and are left out.
                    if (entry.value is JsonPrimitive) {
                        val value = entry.value as JsonPrimitive
                        when {
                            value.isNumber -> parameters[key] = value.asNumber
                            value.isBoolean -> parameters[key] = value.asBoolean
                            value.isString -> parameters[key] = value.asString
                            else -> {
                                val skipMessage = "$classTag Cant' add $key value ${entry.value}"
                                if (Logger.config.minSeverity <= Severity.Error) {
                                    Logger.log(Severity.Error, "AnalyticsTracker", null, skipMessage)
                                }
                            }
                        }
                    }
                    try {
                        if (entry.value is JsonArray) {
                            // Gson reads untyped numbers as Double, so [1, 2] becomes [1.0, 2.0];
                            // a failure here drops just this key.
                            val type = object : TypeToken<List<Any>>() {}.type
                            val value: List<Any> = gson.fromJson(entry.value, type)
                            parameters[key] = value
                        }
                    } catch (e: Exception) {
                        val errorMessage = e.message.toString()
                        if (Logger.config.minSeverity <= Severity.Error) {
                            Logger.log(Severity.Error, "AnalyticsTracker", e, errorMessage)
                        }
                    }
                }

            val receivedMessage = "$classTag received: $eventName, bundle: $parameters"
            if (Logger.config.minSeverity <= Severity.Debug) {
                Logger.log(Severity.Debug, "AnalyticsTracker", null, receivedMessage)
            }

            trackImpl(eventName, parameters )
        } catch (e: Exception) {
            val failureMessage = "Tracker failed: $classTag Event: $event"
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.log(Severity.Error, "AnalyticsTracker", e, failureMessage)
            }
        }
    }

    companion object {
        // Simple class name, taken from the last dot-separated part of the class's toString()
        private val classTag get() = FirebaseEventTracker::class.java.toString().split(".").last()
    }

}
