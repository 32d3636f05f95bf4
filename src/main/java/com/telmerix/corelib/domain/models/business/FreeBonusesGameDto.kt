/*
 * Pairs an integer amount with one game whose id may be null.
 */
package com.telmerix.corelib.domain.models.business

data class FreeBonusesGameDto(
    val amount: Int,
    val game: FreeBonusGame
) {
    data class FreeBonusGame(
        val gameId: String?
    )
}
