package com.telmerix.corelib.domain.models.business

import java.math.BigDecimal
import nj.b_2

/**
 * Every field is non-null. Start and end times are held as BigDecimal, like the amounts, not as
 * integers.
 */
data class LimitInfoDto (
    @field:b_2("type")
    val type: LimitDurationTypeDto,

    @field:b_2("amount")
    val amount: BigDecimal,

    @field:b_2("nextCycleAmount")
    val nextCycleAmount: BigDecimal,

    @field:b_2("currency")
    val currency: String,

    @field:b_2("endTime")
    val endTime: BigDecimal,

    @field:b_2("maxAmount")
    val maxAmount: BigDecimal,

    @field:b_2("minAmount")
    val minAmount: BigDecimal,

    @field:b_2("startTime")
    val startTime: BigDecimal,

    @field:b_2("usedAmount")
    val usedAmount: BigDecimal,

    @field:b_2("activeLimit")
    val activeLimit: Boolean
)
