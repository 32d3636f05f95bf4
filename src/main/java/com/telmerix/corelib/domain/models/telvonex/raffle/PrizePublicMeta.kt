package com.telmerix.corelib.domain.models.telvonex.raffle

import json.JsonFieldName

/**
 * Every field is required, with no defaults, unlike the flags in RaffleDrawHistory.
 */
data class PrizePublicMeta(
    @JsonFieldName("name")
    val name: String,
    @JsonFieldName("hide_chance_to_win")
    val hideChanceToWin: Boolean,
    @JsonFieldName("image_url")
    val imageUrl: String
)
