package com.telmerix.corelib.domain.models.business

import nj.b_2

/** A model representing player's deposit curfew period */
data class PlayerDepositCurfewDto(

    /** The start date of the deposit curfew period */
    @b_2("created_at")
    val createdAt: String?,

    /** The end date of the deposit curfew period */
    @b_2("expires_at")
    val expiresAt: String?,

    /** Player's identifier to whom the deposit curfew period associated */
    @b_2("player_id")
    val playerId: String?,
)
