package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * Amount is a Double here, unlike the BigDecimal amounts in LimitInfoDto.
 */
data class LimitChangeDto(
    @field:b_2("type")
    val type: LimitDurationTypeDto,
    @field:b_2("amount")
    val amount: Double,
    @field:b_2("revertChange")
    val revertChange: Boolean,
    @field:b_2("revertRemoval")
    val revertRemoval: Boolean,
    @field:b_2("remove")
    val remove: Boolean
)
