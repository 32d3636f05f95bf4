package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * Status is the only nullable field, so readers must handle a missing status.
 */
data class GameHistoryDto(
    @b_2("currency")
    val currency: String,

    @b_2("betAmount")
    val betAmount: Double,

    @b_2("winAmount")
    val winAmount: Double,

    @b_2("gameId")
    val gameId: String,

    @b_2("gameName")
    val gameName: String,

    @b_2("roundId")
    val roundId: String,

    @b_2("createdTime")
    val createdTime: Long,

    @b_2("status")
    val status: GameStatusDto?,

    @b_2("friendlyName")
    val friendlyName: String
)
