package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/** A model representing player's deposit curfew period */
data class PlayerDepositCurfewDto(

    /** The start date of the deposit curfew period */
    @SerializedName("created_at")
    val createdAt: String?,

    /** The end date of the deposit curfew period */
    @SerializedName("expires_at")
    val expiresAt: String?,

    /** Player's identifier to whom the deposit curfew period associated */
    @SerializedName("player_id")
    val playerId: String?,
)
