package com.telmerix.corelib.domain.models.business

import nj.b_2
import java.math.BigDecimal

/**
 * total has no default and is a BigDecimal, so it keeps exact decimal digits.
 */
data class NotificationResponseDto(
    @field:b_2("total")
    val total: BigDecimal
)
