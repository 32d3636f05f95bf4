package app.analytics2

/**
 * R8 merged several event trackers into this one class, told apart by [kind]; like DepositPolicy
 * and StorageBackedSource it tracks through [analytics.AnalyticsTracker.track]. Kind 0 is the bean
 * that the Koin module registers under this type.
 */
class AnalyticsTracker(@JvmField val kind: Int) : analytics.AnalyticsTracker()
