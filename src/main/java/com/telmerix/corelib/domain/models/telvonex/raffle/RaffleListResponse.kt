package com.telmerix.corelib.domain.models.telvonex.raffle

import json.JsonFieldName
import kotlinx.serialization.Serializable

/**
 * Wraps the raffle list. items and cid are both non-null with no default.
 */
@Serializable
data class RaffleListResponse(
    @field:JsonFieldName("items")
    val items: List<RaffleDto>,
    @field:JsonFieldName("cid")
    val cid: Int,
)
