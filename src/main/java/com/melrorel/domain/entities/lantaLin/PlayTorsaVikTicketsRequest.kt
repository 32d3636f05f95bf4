package com.melrorel.domain.entities.lantaLin

import nj.b_2

/**
 * Every field is required, and key names are capitalised, unlike LantaLinResponse.
 */
data class PlayTorsaVikTicketsRequest(
    @field:b_2("PrizeId") val prizeId: Int,
    @field:b_2("CompetitionId") val competitionId: Int,
    @field:b_2("QuantityToAdd") val quantity: Int
)
