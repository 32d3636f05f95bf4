/*
 * Describes one spending limit as Gson reads it from JSON: its period, current and next-cycle
 * amounts, bounds, used amount, flags for being active and needing confirmation, and optional
 * start, end and confirmation times.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class LimitInfoItemDto(
    @SerializedName("type") val type: Type,
    @SerializedName("amount") val amount: Double?,
    @SerializedName("nextCycleAmount") val nextCycleAmount: Double?,
    @SerializedName("endTime") val endTime: Double?,
    @SerializedName("maxAmount") val maxAmount: Double,
    @SerializedName("minAmount") val minAmount: Double,
    @SerializedName("startTime") val startTime: Double?,
    @SerializedName("usedAmount") val usedAmount: Double,
    @SerializedName("activeLimit") val activeLimit: Boolean,
    @SerializedName("needConfirm") val needConfirm: Boolean,
    @SerializedName("confirmTime") val confirmTime: Double?
) {
    /**
     * Gson matches each period's JSON string through its SerializedName annotation. The value
     * property holds the same string for code that needs the text rather than the constant.
     */
    enum class Type(val value: String) {
        @SerializedName("daily")
        daily("daily"),
        @SerializedName("weekly")
        weekly("weekly"),
        @SerializedName("monthly")
        monthly("monthly"),
        @SerializedName("yearly")
        yearly("yearly")
    }
}
