package com.melrorel.domain.entities.lantaLin

import com.google.gson.annotations.SerializedName

/**
 * Every field is required, and key names are capitalised, unlike LantaLinResponse.
 */
data class PlayTorsaVikTicketsRequest(
    @field:SerializedName("PrizeId") val prizeId: Int,
    @field:SerializedName("CompetitionId") val competitionId: Int,
    @field:SerializedName("QuantityToAdd") val quantity: Int
)
