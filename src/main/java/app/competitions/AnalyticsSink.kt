package app.competitions

import com.melrorel.domain.entities.AnalyticsEvent

/**
 * Where view models send analytics events (subscription funnel events and the like); the Koin
 * single is StorageBackedSource, whose AnalyticsTracker base passes each event to every tracker.
 */
interface AnalyticsSink {
    fun track(event: AnalyticsEvent)
}
