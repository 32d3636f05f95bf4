package app.subscription

/**
 * Every display value may be null; the flag is stored separately.
 */
data class SavingsUI(
    val lifetimeTotal: String?,
    val currentPeriodTotal: String?,
    val currentPeriodLabel: String?,
    val memberSince: String?,
    val hasLifetimeTotal: Boolean
)
