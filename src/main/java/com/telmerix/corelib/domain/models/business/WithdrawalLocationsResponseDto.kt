package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * result defaults to null, so a missing list differs from an empty one; count is separate.
 */
data class WithdrawalLocationsResponseDto(
    @b_2("count")
    val count: Int,

    @b_2("result")
    val result: List<WithdrawalLocationDto>? = null
)
