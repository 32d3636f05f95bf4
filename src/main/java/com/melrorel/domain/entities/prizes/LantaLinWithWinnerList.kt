/*
 * Pairs one TorsaVikPrize with a list of InstantWinner entries.
 */
package com.melrorel.domain.entities.prizes

data class LantaLinWithWinnerList(val prize: TorsaVikPrize, val winners: List<InstantWinner>)
