package com.telmerix.corelib.domain.models.telvonex.raffle

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Raffle winner.
 */
@Serializable
data class RaffleWinnerDto(
    /**
     * Id of the raffle win.
     */
    @SerializedName("raf_won_id")
    val rafWonId: Long,
    /**
     * Date when the win was claimed.
     */
    @SerializedName("claimed_date")
    val claimedDate: Long,
    /**
     * Raffle ticket details.
     */
    @SerializedName("ticket")
    val ticket: TicketDto,
    /**
     * User username.
     */
    @SerializedName("username")
    val username: String? = null,
    /**
     * User avatar URL.
     */
    @SerializedName("avatar_url")
    val avatarUrl: String? = null,
)
