package app.analytics2

/** The analytics providers (the SDK trackers) that home starts once it has loaded. */
class AnalyticsHolder(
    val analyticsProviders: List<analytics2.AnalyticsTracker>,
)
