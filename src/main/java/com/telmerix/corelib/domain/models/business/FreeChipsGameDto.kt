/*
 * Pairs free-chip amounts, both defaulting to zero, with a required list of games.
 */
package com.telmerix.corelib.domain.models.business

data class FreeChipsGameDto(
    val amount: Int = 0,
    val grantedAmount: Int = 0,
    val games: List<GameDto>
)
