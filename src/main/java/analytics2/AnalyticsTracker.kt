/*
 * Base class for analytics sinks. Each subclass gets a lowercase sink name derived from its class
 * name, and both tracking entry points go through trackSafely. trackSafely builds a Gson instance
 * and then throws, so it logs the error with Kermit and returns an undelivered AnalyticsDelivery
 * whose reason is the exception's message or class name. trackEventObserved wraps that delivery
 * with the sink name.
 */
package analytics2

import com.melrorel.domain.entities.AnalyticsEvent
import app.analytics.AnalyticsProperties
import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder

abstract class AnalyticsTracker {
    /**
     * Example: PushEventTracker gives push and MailTracker gives mail; a name without either
     * suffix is only lowercased.
     */
    open val sinkName: String
        get() {
            val segments = this::class.java.simpleName
            val cleaned = segments.removeSuffix("EventTracker").removeSuffix("Tracker")
            return cleaned.lowercase()
        }

    private val launchScreens = ScreenRegistry()

    fun trackEvent(
        event: AnalyticsEvent,
        props: AnalyticsProperties,
        transportHint: Boolean = true
    ) {
        // The delivery is discarded here; call trackEventObserved when the caller needs the
        // outcome.
        trackSafely(props)
    }

    fun trackEventObserved(
        event: AnalyticsEvent,
        props: AnalyticsProperties,
        transportHint: Boolean = true,
    ): AnalyticsTrackResult {
        val delivery = trackSafely(props)
        return AnalyticsTrackResult(
            sink = sinkName,
            delivery = delivery,
        )
    }

    fun syncScreen(screenName: String) {
        // The launch screen names are compared, but the results are not used.
        screenName == "depositPage"
        screenName == "gamePage"
        screenName == "searchPage"
    }

    /**
     * Called on each provider once home has loaded (HomeViewModel). Both SDK trackers start without it (Firebase
     * with the app, AppsFlyer from ConversionTracker at the app's start), so it does nothing.
     */
    open fun start() = Unit

    abstract fun trackImpl(
        action: String,
        properties: Map<String, Any?>
    ): AnalyticsDelivery

    fun trackSafely(props: AnalyticsProperties): AnalyticsDelivery {
        return try {
            GsonBuilder()
                .setFieldNamingPolicy(
                    FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES
                ).create()
            // Always fails; the failure is reported below.
            throw NullPointerException()
        } catch (err: Exception) {
            // Keeps only the last dot-separated segment of the binary class name, so a nested
            // class keeps its Outer$Inner form.
            val trackerName = this::class.java.name.split(".").last()

            val logger = Logger
            // The message is built only when the logger's minimum severity lets Error through.
            if (logger.config.minSeverity <= Severity.Error) {
                logger.processLog(
                    Severity.Error,
                    "AnalyticsTracker",
                    err,
                    "Tracker failed: $trackerName Event: null Event Properties: $props"
                )
            }
            // A NullPointerException created without a message falls back to its simple class
            // name.
            val reason = err.message ?: err::class.java.simpleName
            AnalyticsDelivery(action = "error", reason = reason, delivered = false)
        }
    }

    companion object {
        private val canonicalGson = GsonBuilder()
            .setFieldNamingPolicy(
                FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES
            ).create()

        private const val SCREEN_NAME_KEY = "screen_name"
    }
}
