package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * Only maxAmount, minAmount, usedAmount and the two flags are non-null; amount, nextCycleAmount
 * and all three times may be null.
 */
data class LimitInfoItemDto(
    @b_2("type") val type: Type,
    @b_2("amount") val amount: Double?,
    @b_2("nextCycleAmount") val nextCycleAmount: Double?,
    @b_2("endTime") val endTime: Double?,
    @b_2("maxAmount") val maxAmount: Double,
    @b_2("minAmount") val minAmount: Double,
    @b_2("startTime") val startTime: Double?,
    @b_2("usedAmount") val usedAmount: Double,
    @b_2("activeLimit") val activeLimit: Boolean,
    @b_2("needConfirm") val needConfirm: Boolean,
    @b_2("confirmTime") val confirmTime: Double?
) {
    /**
     * Unlike LimitTypeDto, this also has yearly, so mapping between the two must handle yearly.
     */
    enum class Type(val value: String) {
        @b_2("daily")
        daily("daily"),
        @b_2("weekly")
        weekly("weekly"),
        @b_2("monthly")
        monthly("monthly"),
        @b_2("yearly")
        yearly("yearly")
    }
}
