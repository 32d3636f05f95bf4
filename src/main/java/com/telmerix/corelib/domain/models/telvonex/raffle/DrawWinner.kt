/*
 * Holds one draw winner: the user id, the winning DrawTicket read from the nested "ticket" object,
 * a claim date stored as a Long, and public profile fields, of which only avatarUrl may be null.
 */
package com.telmerix.corelib.domain.models.telvonex.raffle

import com.google.gson.annotations.SerializedName

data class DrawWinner(
    @SerializedName("user_id") val userId: Int,
    @SerializedName("ticket") val ticket: DrawTicket,
    @SerializedName("raf_won_id") val rafWonId: Int,
    @SerializedName("claimed_date") val claimedDate: Long,
    @SerializedName("avatar_id") val avatarId: String,
    @SerializedName("public_username") val publicUsername: String,
    @SerializedName("avatar_url") val avatarUrl: String?
)
