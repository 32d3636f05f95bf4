/*
 * Sends each analytics event to every tracker bound under the qualified Koin list, but only if the
 * sending policy allowed sending when this object was built. Trackers run in list order, and each
 * one runs inside its own try block.
 */
package analytics

import app.analytics3.EventSendingPolicy
import app.domain.Analytics
import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import com.melrorel.domain.entities.AnalyticsEvent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

abstract class AnalyticsTracker : KoinComponent {

    val trackers: List<Analytics> by inject(named(QUALIFIER))
    private val consentConfig: EventSendingPolicy by inject()

    /**
     * This is read once, at construction, so a later change in the policy has no effect on an
     * existing tracker.
     */
    private val enabled = consentConfig.isSendingEnabled()

    companion object {
        private const val QUALIFIER = "botbTrackers"
    }

    fun track(event: AnalyticsEvent) {
        if (enabled) {
            trackers.forEach {
                try {
                    it.trackEvent(event)
                } catch (e: Exception) {
                    // A failing tracker is logged and must not stop the others
                    val logger = Logger
                    val message = "Tracker failed: " + e.message
                    // The error is logged only when Kermit's configured minimum severity admits
                    // Error, and the exception itself goes with the message.
                    if (logger.config.minSeverity <= Severity.Error) {
                        logger.processLog(Severity.Error, "", e, message)
                    }
                }
            }
        }
    }
}
