package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * Only minLimit may be absent; usedAmount and maxLimit are always required.
 */
data class PlayerSystemLimitResultDto(
    @b_2("usedAmount") val usedAmount: Double,
    @b_2("minLimit") val minLimit: Double?,
    @b_2("maxLimit") val maxLimit: Double,
    @b_2("limitType") val limitType: LimitTypeDto,
)
