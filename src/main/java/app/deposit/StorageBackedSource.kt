/*
 * Holds a KeyValueStorage while acting as both an AnalyticsTracker and an AnalyticsSink, and adds
 * no behaviour of its own.
 */
package app.deposit

import analytics.AnalyticsTracker
import analytics2.KeyValueStorage
import app.competitions.AnalyticsSink

internal class StorageBackedSource(
    val storage: KeyValueStorage,
) : AnalyticsTracker(),

    AnalyticsSink {

    companion object
}
