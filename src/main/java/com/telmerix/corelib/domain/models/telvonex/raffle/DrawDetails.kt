package com.telmerix.corelib.domain.models.telvonex.raffle

import serialization.JsonFieldName

/**
 * JSON keys come from each JsonFieldName annotation, not from the property names, so renaming a
 * property leaves its key unchanged; totalWinners is read from "winners_total". Only
 * myLastTickets, winnersLimit and winnersOffset have defaults, so constructor calls may omit them.
 */
data class DrawDetails (
    @field:JsonFieldName("draw_id")
    val drawId: Int,
    @field:JsonFieldName("public_meta")
    val publicMeta: DrawPublicMeta,
    @field:JsonFieldName("is_active")
    val isActive: Boolean,
    @field:JsonFieldName("current_state")
    val currentState: Int,
    @field:JsonFieldName("execution_type")
    val executionType: Int,
    @field:JsonFieldName("run_id")
    val runId: Int,
    @field:JsonFieldName("execution_ts")
    val executionTs: Long,
    @field:JsonFieldName("previous_run_id")
    val previousRunId: Int,
    @field:JsonFieldName("previous_run_ts")
    val previousRunTs: Long,
    @field:JsonFieldName("ticket_start_ts")
    val ticketStartTs: Long,
    @field:JsonFieldName("allow_multi_prize_per_ticket")
    val allowMultiPrizePerTicket: Boolean,
    @field:JsonFieldName("total_tickets_count")
    val totalTicketsCount: Int,
    @field:JsonFieldName("my_tickets_count")
    val myTicketsCount: Int,
    @field:JsonFieldName("my_last_tickets")
    val myLastTickets: List<DrawTicket> = emptyList(),
    @field:JsonFieldName("prizes")
    val prizes: List<DrawPrize>,
    @field:JsonFieldName("winners_limit")
    val winnersLimit: Int? = null,
    @field:JsonFieldName("winners_offset")
    val winnersOffset: Int? = null,
    @field:JsonFieldName("winners_total")
    val totalWinners: Int
)
