/*
 * Turns a savings summary response into a PassRewardsSavings model, filling each missing amount
 * with 0.0, the counts and memberSince with zero, the period dates with empty strings and the
 * cashback flag with false.
 */
package com.melrorel.data.dto

import com.melrorel.domain.entities.passreward.PassPlanType
import com.melrorel.domain.entities.passreward.PassRewardsSavings
import com.melrorel.domain.entities.passreward.PassTier

fun SavingsSummaryResponse.toModel(): PassRewardsSavings = PassRewardsSavings(
    lifetimeTotal = lifetimeTotal ?: 0.0,
    lifetimePassSavings = lifetimePassSavings ?: 0.0,
    lifetimeCashback = lifetimeCashback ?: 0.0,
    lifetimeRewardsPerks = lifetimeRewardsPerks ?: 0.0,
    currentPeriodTotal = currentPeriodTotal ?: 0.0,
    currentPeriodPass = currentPeriodPass ?: 0.0,
    currentPeriodCashback = currentPeriodCashback ?: 0.0,
    currentPeriodRewardsPerks = currentPeriodRewardsPerks ?: 0.0,
    currentPeriodStart = currentPeriodStart.orEmpty(),
    currentPeriodEnd = currentPeriodEnd.orEmpty(),
    currentTier = currentTier?.let {
        // An unknown or absent tier name yields null, not a default, because runCatching catches
        // the exception from valueOf; the plan type below works the same way.
        runCatching { PassTier.valueOf(it.uppercase()) }.getOrNull()
    },
    currentPlanType = currentPlanType?.let {
        runCatching { PassPlanType.valueOf(it.uppercase()) }.getOrNull()
    },
    isCashbackActive = isCashbackActive ?: false,
    totalCompetitionsParticipated = totalCompetitionsParticipated ?: 0,
    memberSince = memberSince ?: 0L,
)
