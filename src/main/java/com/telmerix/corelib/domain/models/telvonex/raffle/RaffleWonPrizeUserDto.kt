/*
 * Public profile of the prize winner; every field except userId is nullable and stays null when
 * the JSON leaves it out.
 */
package com.telmerix.corelib.domain.models.telvonex.raffle

import com.google.gson.annotations.SerializedName

data class RaffleWonPrizeUserDto(
    @SerializedName("user_id") val userId: Int,
    @SerializedName("avatar_id") val avatarId: String?,
    @SerializedName("avatar_real_id") val avatarRealId: Int?,
    @SerializedName("public_username") val publicUsername: String?,
    @SerializedName("avatar_url") val avatarUrl: String?,
)
