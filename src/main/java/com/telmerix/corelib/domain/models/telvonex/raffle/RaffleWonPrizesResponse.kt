/*
 * One page of won prizes with the winner's profile and total, offset and limit paging counts, each
 * defaulting to null, empty or zero.
 */
package com.telmerix.corelib.domain.models.telvonex.raffle

import com.google.gson.annotations.SerializedName

class RaffleWonPrizesResponse(
    val user: RaffleWonPrizeUserDto? = null,
    @SerializedName("won_prizes") val wonPrizes: List<RaffleWonPrizeDto> = emptyList(),
    val total: Int = 0,
    val offset: Int = 0,
    val limit: Int = 0,
)
