/*
 * Display fields for a won prize; name has no SerializedName, so Gson reads the JSON key name
 * directly.
 */
package com.telmerix.corelib.domain.models.telvonex.raffle

import com.google.gson.annotations.SerializedName

data class RaffleWonPrizePublicMetaDto(
    val name: String,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("hide_chance_to_win") val hideChanceToWin: Boolean,
)
