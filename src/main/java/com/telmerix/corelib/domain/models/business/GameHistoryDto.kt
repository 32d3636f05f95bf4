/*
 * Gson-mapped record of one game round: stake, winnings, currency, time and status.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * status is the only nullable field, so callers must handle a round without a status.
 */
data class GameHistoryDto(
    @SerializedName("currency")
    val currency: String,

    @SerializedName("betAmount")
    val betAmount: Double,

    @SerializedName("winAmount")
    val winAmount: Double,

    @SerializedName("gameId")
    val gameId: String,

    @SerializedName("gameName")
    val gameName: String,

    @SerializedName("roundId")
    val roundId: String,

    @SerializedName("createdTime")
    val createdTime: Long,

    @SerializedName("status")
    val status: GameStatusDto?,

    @SerializedName("friendlyName")
    val friendlyName: String
)
