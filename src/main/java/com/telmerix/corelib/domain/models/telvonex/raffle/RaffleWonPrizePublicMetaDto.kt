package com.telmerix.corelib.domain.models.telvonex.raffle

import json.JsonFieldName

/**
 * Only imageUrl may be null; name and hideChanceToWin are required.
 */
data class RaffleWonPrizePublicMetaDto(
    val name: String,
    @JsonFieldName("image_url") val imageUrl: String?,
    @JsonFieldName("hide_chance_to_win") val hideChanceToWin: Boolean,
)
