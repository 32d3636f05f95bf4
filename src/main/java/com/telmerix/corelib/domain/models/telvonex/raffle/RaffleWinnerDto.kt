package com.telmerix.corelib.domain.models.telvonex.raffle

import json.JsonFieldName
import kotlinx.serialization.Serializable

/**
 * Raffle winner.
 */
@Serializable
data class RaffleWinnerDto(
    /**
     * Id of the raffle win.
     */
    @JsonFieldName("raf_won_id")
    val rafWonId: Long,
    /**
     * Date when the win was claimed.
     */
    @JsonFieldName("claimed_date")
    val claimedDate: Long,
    /**
     * Raffle ticket details.
     */
    @JsonFieldName("ticket")
    val ticket: TicketDto,
    /**
     * User username.
     */
    @JsonFieldName("username")
    val username: String? = null,
    /**
     * User avatar URL.
     */
    @JsonFieldName("avatar_url")
    val avatarUrl: String? = null,
)
