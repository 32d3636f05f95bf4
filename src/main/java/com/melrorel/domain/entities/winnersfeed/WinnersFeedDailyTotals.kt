/*
 * Holds one day's winners-feed totals: prizes, winners and total value won.
 */
package com.melrorel.domain.entities.winnersfeed

data class WinnersFeedDailyTotals(
    val totalPrizes: Int,
    val totalWinners: Int,
    val totalValueWon: Double
)
