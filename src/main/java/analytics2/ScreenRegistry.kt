package analytics2

/**
 * The launch screens that AnalyticsTracker keeps for syncScreen; the tracker only builds it.
 */
class ScreenRegistry
