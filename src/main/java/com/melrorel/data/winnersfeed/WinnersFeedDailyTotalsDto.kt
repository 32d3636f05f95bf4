/*
 * Gson reads today's prize count, winner count and total GBP value won into this; a key missing
 * from the JSON leaves its field null.
 */
package com.melrorel.data.winnersfeed

import com.google.gson.annotations.SerializedName

data class WinnersFeedDailyTotalsDto(
    @SerializedName("TotalPrizesToday") val totalPrizesToday: Int?,
    @SerializedName("TotalWinnersToday") val totalWinnersToday: Int?,
    @SerializedName("TotalValueWonTodayGBP") val totalValueWonTodayGBP: Double?,
)
