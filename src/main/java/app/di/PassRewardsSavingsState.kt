package app.di

import android.support.v4.media.session.b_2
import app.cashback.EnumEntriesFactory

/**
 * Every field is nullable and defaults to null, so consumers must handle absent values.
 */
public data class PassRewardsSavingsState(
    val totalSavings: String? = null,
    val currentSavings: String? = null,
    val savingsPeriod: String? = null,
    val passSavingsAmount: String? = null,
    val cashbackState: EnumEntriesFactory? = null,
    val rewardsState: b_2? = null,
)
