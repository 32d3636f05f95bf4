package com.telmerix.corelib.domain.models.business

import nj.b_2

/** A model representing player statistics for a specific period of time */
data class PlayerStatisticsPeriodDto(
    /** Total Bet amount for the period */
    @b_2("totalBet")
    val totalBet: Double?,

    /** Total Win amount for the period */
    @b_2("totalWin")
    val totalWin: Double?,
)
