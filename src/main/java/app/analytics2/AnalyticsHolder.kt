package app.analytics2

/**
 * The provider list is untyped, so callers must cast each element themselves.
 */
class AnalyticsHolder(
    val analyticsProviders: List<*>,
)
