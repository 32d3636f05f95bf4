package com.melrorel.domain.entities.passreward

/**
 * Savings and value metrics for the Pass & Rewards screen.
 *
 * @property lifetimeTotal Total lifetime savings.
 * @property lifetimePassSavings Lifetime savings from Pass membership.
 * @property lifetimeCashback Lifetime cashback earned.
 * @property lifetimeRewardsPerks Lifetime value from rewards and perks.
 * @property currentPeriodTotal Total for the current membership period.
 * @property currentPeriodPass Pass-related savings for current period.
 * @property currentPeriodCashback Cashback earned for current period.
 * @property currentPeriodRewardsPerks Rewards/perks value for current period.
 * @property currentPeriodStart Formatted start date of the current period.
 * @property currentPeriodEnd Formatted end date of the current period.
 * @property currentTier The member's current Pass tier.
 * @property currentPlanType The member's current plan type.
 * @property isCashbackActive Whether cashback is currently active.
 * @property totalCompetitionsParticipated Total competitions the member has entered.
 * @property memberSince Timestamp of when the member joined.
 */
data class PassRewardsSavings(
    val lifetimeTotal: Double,
    val lifetimePassSavings: Double,
    val lifetimeCashback: Double,
    val lifetimeRewardsPerks: Double,
    val currentPeriodTotal: Double,
    val currentPeriodPass: Double,
    val currentPeriodCashback: Double,
    val currentPeriodRewardsPerks: Double,
    val currentPeriodStart: String,
    val currentPeriodEnd: String,
    val currentTier: PassTier?,
    val currentPlanType: PassPlanType?,
    val isCashbackActive: Boolean,
    val totalCompetitionsParticipated: Int,
    val memberSince: Long,
) {
    /** Formatted period strings for display. Returns empty when dates are not available. */
    val formattedPeriod: String
        get() = when {
            // Both dates must be non-blank, so a missing or whitespace-only end never yields a
            // dangling "start - ". If either is blank the result is "", not a partial range. For
            // example, start "A" and end "B" give "A - B", while start "A" with end " " gives "".
            // A single space on each side of the hyphen is the only separator added.
            currentPeriodStart.isNotBlank() && currentPeriodEnd.isNotBlank() ->
                "$currentPeriodStart - $currentPeriodEnd"
            else -> ""
        }
}
