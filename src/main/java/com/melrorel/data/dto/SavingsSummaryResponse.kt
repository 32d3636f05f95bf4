/*
 * Gson data class holding a savings summary, with lifetime and current-period totals split into
 * pass savings, cashback and rewards perks, plus the period bounds, tier, plan type, cashback
 * flag, competition count and member-since value. Every field is nullable, so callers must handle
 * keys missing from the JSON, which Gson leaves null.
 */
package com.melrorel.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Gson reads each JSON key from the SerializedName annotation, not from the property name, so a
 * property can be renamed without changing the wire format. Period start and end stay unparsed
 * strings.
 */
data class SavingsSummaryResponse(
    @SerializedName("LifetimeTotal")              val lifetimeTotal:              Double?,
    @SerializedName("LifetimePassSavings")        val lifetimePassSavings:        Double?,
    @SerializedName("LifetimeCashback")           val lifetimeCashback:           Double?,
    @SerializedName("LifetimeRewardsPerks")       val lifetimeRewardsPerks:       Double?,
    @SerializedName("CurrentPeriodTotal")         val currentPeriodTotal:         Double?,
    @SerializedName("CurrentPeriodPass")          val currentPeriodPass:          Double?,
    @SerializedName("CurrentPeriodCashback")      val currentPeriodCashback:      Double?,
    @SerializedName("CurrentPeriodRewardsPerks")  val currentPeriodRewardsPerks:  Double?,
    @SerializedName("CurrentPeriodStart")         val currentPeriodStart:         String?,
    @SerializedName("CurrentPeriodEnd")           val currentPeriodEnd:           String?,
    @SerializedName("CurrentTier")                val currentTier:                String?,
    @SerializedName("CurrentPlanType")            val currentPlanType:            String?,
    @SerializedName("IsCashbackActive")           val isCashbackActive:           Boolean?,
    @SerializedName("TotalCompetitionsParticipated") val totalCompetitionsParticipated: Int?,
    @SerializedName("MemberSince")                val memberSince:                Long?,
)
