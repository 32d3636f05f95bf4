package com.telmerix.corelib.domain.models.telvonex.raffle

import com.google.gson.annotations.SerializedName

/**
 * JSON keys come from each SerializedName annotation, not from the property names, so renaming a
 * property leaves its key unchanged; totalWinners is read from "winners_total". Only
 * myLastTickets, winnersLimit and winnersOffset have defaults, so constructor calls may omit them.
 */
data class DrawDetails (
    @field:SerializedName("draw_id")
    val drawId: Int,
    @field:SerializedName("public_meta")
    val publicMeta: DrawPublicMeta,
    @field:SerializedName("is_active")
    val isActive: Boolean,
    @field:SerializedName("current_state")
    val currentState: Int,
    @field:SerializedName("execution_type")
    val executionType: Int,
    @field:SerializedName("run_id")
    val runId: Int,
    @field:SerializedName("execution_ts")
    val executionTs: Long,
    @field:SerializedName("previous_run_id")
    val previousRunId: Int,
    @field:SerializedName("previous_run_ts")
    val previousRunTs: Long,
    @field:SerializedName("ticket_start_ts")
    val ticketStartTs: Long,
    @field:SerializedName("allow_multi_prize_per_ticket")
    val allowMultiPrizePerTicket: Boolean,
    @field:SerializedName("total_tickets_count")
    val totalTicketsCount: Int,
    @field:SerializedName("my_tickets_count")
    val myTicketsCount: Int,
    @field:SerializedName("my_last_tickets")
    val myLastTickets: List<DrawTicket> = emptyList(),
    @field:SerializedName("prizes")
    val prizes: List<DrawPrize>,
    @field:SerializedName("winners_limit")
    val winnersLimit: Int? = null,
    @field:SerializedName("winners_offset")
    val winnersOffset: Int? = null,
    @field:SerializedName("winners_total")
    val totalWinners: Int
)
