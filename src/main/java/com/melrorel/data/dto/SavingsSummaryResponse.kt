package com.melrorel.data.dto

import nj.b_2

/**
 * Every field is nullable, so callers must handle any of them being absent. The period start and
 * end dates arrive as raw strings and are not parsed here. Member since is a Long, unlike those
 * date strings.
 */
data class SavingsSummaryResponse(
    @b_2("LifetimeTotal")              val lifetimeTotal:              Double?,
    @b_2("LifetimePassSavings")        val lifetimePassSavings:        Double?,
    @b_2("LifetimeCashback")           val lifetimeCashback:           Double?,
    @b_2("LifetimeRewardsPerks")       val lifetimeRewardsPerks:       Double?,
    @b_2("CurrentPeriodTotal")         val currentPeriodTotal:         Double?,
    @b_2("CurrentPeriodPass")          val currentPeriodPass:          Double?,
    @b_2("CurrentPeriodCashback")      val currentPeriodCashback:      Double?,
    @b_2("CurrentPeriodRewardsPerks")  val currentPeriodRewardsPerks:  Double?,
    @b_2("CurrentPeriodStart")         val currentPeriodStart:         String?,
    @b_2("CurrentPeriodEnd")           val currentPeriodEnd:           String?,
    @b_2("CurrentTier")                val currentTier:                String?,
    @b_2("CurrentPlanType")            val currentPlanType:            String?,
    @b_2("IsCashbackActive")           val isCashbackActive:           Boolean?,
    @b_2("TotalCompetitionsParticipated") val totalCompetitionsParticipated: Int?,
    @b_2("MemberSince")                val memberSince:                Long?,
)
