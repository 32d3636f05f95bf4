/*
 * Mirrors FreeSpinsGameDto: two zero-default counts plus a required games list.
 */
package com.telmerix.corelib.domain.models.business

data class FreeTicketsGameDto(
    val amount: Int = 0,
    val grantedAmount: Int = 0,
    val games: List<GameDto>
)
