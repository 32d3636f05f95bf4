package app.domain

import com.melrorel.domain.entities.AnalyticsEvent

/** Sends the app's analytics events (FirebaseEventTracker, AppsFlyerEventTracker). */
interface Analytics {
    fun trackEvent(event: AnalyticsEvent)
}
