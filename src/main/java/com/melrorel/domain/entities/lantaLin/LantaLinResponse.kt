package com.melrorel.domain.entities.lantaLin

import nj.b_2

/**
 * All counts and lists are nullable, so callers must handle absent values.
 */
data class LantaLinResponse(
    @field:b_2("totalPrizes") val totalPrizes: Int?,
    @field:b_2("totalWonPrizes") val totalWonPrizes: Int?,
    @field:b_2("totalLeftPrizes") val totalLeftPrizes: Int?,
    @field:b_2("competitionIDs") val competitionIDs: List<Int>?,
    @field:b_2("prizes") val prizes: List<LantaLin>?
)
