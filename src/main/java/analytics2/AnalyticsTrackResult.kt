/*
 * Pairs a sink name with the delivery outcome that sink reported.
 */
package analytics2

data class AnalyticsTrackResult(
    val sink: String,
    val delivery: AnalyticsDelivery
)
