package com.melrorel.data.winnersfeed

import nj.b_2

/**
 * Every total is nullable, so callers must keep null apart from zero.
 */
data class WinnersFeedDailyTotalsDto(
    @b_2("TotalPrizesToday") val totalPrizesToday: Int?,
    @b_2("TotalWinnersToday") val totalWinnersToday: Int?,
    @b_2("TotalValueWonTodayGBP") val totalValueWonTodayGBP: Double?,
)
