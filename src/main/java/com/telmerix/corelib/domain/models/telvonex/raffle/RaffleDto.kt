package com.telmerix.corelib.domain.models.telvonex.raffle

import json.JsonFieldName
import kotlinx.serialization.Serializable

/**
 * One raffle as sent by the server. JSON keys are the snake_case names in JsonFieldName, and no
 * field is nullable or has a default.
 */
@Serializable
data class RaffleDto(
    @field:JsonFieldName("raffle_id")
    val raffleId: Int,
    @field:JsonFieldName("public_meta")
    val publicMeta: RafflePublicMetaDto,
    @field:JsonFieldName("start_date_ts")
    val startDateTs: Long,
    @field:JsonFieldName("end_date_ts")
    val endDateTs: Long,
    @field:JsonFieldName("max_tickets_count")
    val maxTicketsCount: Int,
    @field:JsonFieldName("current_tickets_count")
    val currentTicketsCount: Int,
    @field:JsonFieldName("draws")
    val draws: List<DrawDto>
)
