package com.telmerix.corelib.domain.models.telvonex.raffle

import json.JsonFieldName
import kotlinx.serialization.Serializable

/**
 * name has no JsonFieldName because its key matches the property name.
 */
@Serializable
data class PrizePublicMetaDto(
    val name: String,
    @JsonFieldName("hide_chance_to_win")
    val hideChanceToWin: Boolean,
    @JsonFieldName("image_url")
    val imageUrl: String
)
