package com.telmerix.corelib.domain.models.telvonex.raffle

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * name has no SerializedName because its key matches the property name.
 */
@Serializable
data class PrizePublicMetaDto(
    val name: String,
    @SerializedName("hide_chance_to_win")
    val hideChanceToWin: Boolean,
    @SerializedName("image_url")
    val imageUrl: String
)
