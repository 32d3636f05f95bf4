/*
 * Gson-mapped record of betting totals, currency, three time values, an enable flag and an
 * interval, each bound to a JSON key.
 */
package com.telmerix.corelib.domain.models.business

import java.math.BigDecimal
import com.google.gson.annotations.SerializedName

/**
 * Fields are declared non-null, but Gson fills them reflectively, so a missing key can still leave
 * null.
 */
data class RealityCheckInfoDto(
    @SerializedName("bets")
    val bets: BigDecimal,
    @SerializedName("wins")
    val wins: BigDecimal,
    @SerializedName("lost")
    val lost: BigDecimal,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("spendTime")
    val spendTime: BigDecimal,
    @SerializedName("endTime")
    val endTime: BigDecimal,
    @SerializedName("startTime")
    val startTime: BigDecimal,
    @SerializedName("enable")
    val enable: Boolean,
    @SerializedName("interval")
    val interval: BigDecimal,
)
