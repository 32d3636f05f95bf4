/*
 * Carries a prize's public name, image URL and hide-chance flag, read by Gson from snake_case JSON
 * keys.
 */
package com.telmerix.corelib.domain.models.telvonex.raffle

import com.google.gson.annotations.SerializedName

data class PrizePublicMeta(
    @SerializedName("name")
    val name: String,
    @SerializedName("hide_chance_to_win")
    val hideChanceToWin: Boolean,
    @SerializedName("image_url")
    val imageUrl: String
)
