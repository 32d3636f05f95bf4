package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/** A model representing player statistics for a specific period of time */
data class PlayerStatisticsPeriodDto(
    /** Total Bet amount for the period */
    @SerializedName("totalBet")
    val totalBet: Double?,

    /** Total Win amount for the period */
    @SerializedName("totalWin")
    val totalWin: Double?,
)
