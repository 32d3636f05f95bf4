/*
 * Gson-mapped state of one limit of a duration type: current and next-cycle amounts, allowed
 * minimum and maximum, used amount, currency, start and end times and an active flag.
 */
package com.telmerix.corelib.domain.models.business

import java.math.BigDecimal
import com.google.gson.annotations.SerializedName

/**
 * Fields are non-null in Kotlin, yet Gson can leave them null when a key is missing, because it
 * skips Kotlin null checks.
 */
data class LimitInfoDto (
    @field:SerializedName("type")
    val type: LimitDurationTypeDto,

    @field:SerializedName("amount")
    val amount: BigDecimal,

    @field:SerializedName("nextCycleAmount")
    val nextCycleAmount: BigDecimal,

    @field:SerializedName("currency")
    val currency: String,

    @field:SerializedName("endTime")
    val endTime: BigDecimal,

    @field:SerializedName("maxAmount")
    val maxAmount: BigDecimal,

    @field:SerializedName("minAmount")
    val minAmount: BigDecimal,

    @field:SerializedName("startTime")
    val startTime: BigDecimal,

    @field:SerializedName("usedAmount")
    val usedAmount: BigDecimal,

    @field:SerializedName("activeLimit")
    val activeLimit: Boolean
)
