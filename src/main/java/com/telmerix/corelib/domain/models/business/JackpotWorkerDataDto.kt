package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * A missing list in a Kotlin constructor call becomes empty, never null.
 */
data class JackpotWorkerDataDto(
    @b_2("jackpots") val jackpots: List<JackpotDto> = emptyList()
)
