/*
 * Groups preformatted savings texts with cashback and reward states, every field null by default.
 */
package app.di

import cashback.CashbackState

public data class PassRewardsSavingsState(
    val totalSavings: String? = null,
    val currentSavings: String? = null,
    val savingsPeriod: String? = null,
    val passSavingsAmount: String? = null,
    val cashbackState: CashbackState? = null,
    val rewardsState: RewardState? = null,
)
