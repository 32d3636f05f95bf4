package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * winCount is text, not a number. Pots and games default to empty lists rather than null.
 */
data class JackpotDto(
    @b_2("identifier") val identifier: String? = null,
    @b_2("currency") val currency: String? = null,
    @b_2("pots") val pots: List<PotDto> = emptyList(),
    @b_2("games") val games: List<GameItemDto> = emptyList(),
    @b_2("winCount") val winCount: String? = null
)
