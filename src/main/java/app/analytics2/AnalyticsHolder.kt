package app.analytics2

/**
 * The analytics providers (the SDK trackers) that home starts once it has loaded, and whether home asks the user
 * for analytics consent.
 */
class AnalyticsHolder(
    val analyticsProviders: List<analytics2.AnalyticsTracker>,
    val isAnalyticsPopupVisibleUseCase: IsAnalyticsPopupVisibleUseCase,
)
