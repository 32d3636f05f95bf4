package app.domain

import com.melrorel.domain.entities.AnalyticsEvent

/** Sends the app's analytics events (FirebaseEventTracker). */
interface Analytics {
    fun trackEvent(event: AnalyticsEvent)
}
