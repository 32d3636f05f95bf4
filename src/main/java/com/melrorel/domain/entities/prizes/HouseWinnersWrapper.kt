/*
 * Wraps house winners that may be null.
 */
package com.melrorel.domain.entities.prizes

data class HouseWinnersWrapper(
        val winners: HouseWinners?,
)
