package com.telmerix.corelib.domain.models.telvonex.raffle

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * One raffle as sent by the server. JSON keys are the snake_case names in SerializedName, and no
 * field is nullable or has a default.
 */
@Serializable
data class RaffleDto(
    @field:SerializedName("raffle_id")
    val raffleId: Int,
    @field:SerializedName("public_meta")
    val publicMeta: RafflePublicMetaDto,
    @field:SerializedName("start_date_ts")
    val startDateTs: Long,
    @field:SerializedName("end_date_ts")
    val endDateTs: Long,
    @field:SerializedName("max_tickets_count")
    val maxTicketsCount: Int,
    @field:SerializedName("current_tickets_count")
    val currentTicketsCount: Int,
    @field:SerializedName("draws")
    val draws: List<DrawDto>
)
