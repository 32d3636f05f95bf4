package app.subscription

import app.di.PassRewardsViewModel
import com.melrorel.domain.entities.passreward.PassRewardsSavings
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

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

/**
 * The savings summary for DashboardViewModel's state: amounts in GBP as PassRewardsViewModel formats them, the
 * period's dates, and the month the member joined (seconds since the epoch; none when the summary has no date).
 */
fun PassRewardsSavings.toSavingsUI() = SavingsUI(
    PassRewardsViewModel.formatMoney(lifetimeTotal, "GBP"),
    PassRewardsViewModel.formatMoney(currentPeriodTotal, "GBP"),
    formattedPeriod,
    memberSince.takeIf { it > 0 }?.let { SimpleDateFormat("MMMM yyyy", Locale.UK).format(Date(it * 1000)) },
    lifetimeTotal > 0,
)
