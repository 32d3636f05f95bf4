/*
 * Gson model for one jackpot with its identifier, currency, pots, linked games and win count.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * Pots and games default to empty lists and the other fields to null, while winCount is kept as a
 * string.
 */
data class JackpotDto(
    @SerializedName("identifier") val identifier: String? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("pots") val pots: List<PotDto> = emptyList(),
    @SerializedName("games") val games: List<GameItemDto> = emptyList(),
    @SerializedName("winCount") val winCount: String? = null
)
