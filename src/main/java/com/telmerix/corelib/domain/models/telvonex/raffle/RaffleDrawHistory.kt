package com.telmerix.corelib.domain.models.telvonex.raffle

import json.JsonFieldName

/**
 * isWinner and hasUnclaimedPrize default to false; ids and timestamps have no defaults.
 */
data class RaffleDrawHistory(
    @JsonFieldName("draw_id")
    val drawId: Int,
    @JsonFieldName("run_id")
    val runId: Int,
    @JsonFieldName("execution_ts")
    val executionTs: Long,
    @JsonFieldName("ticket_start_ts")
    val ticketStartTs: Long,
    @JsonFieldName("is_winner")
    val isWinner: Boolean = false,
    @JsonFieldName("has_unclaimed_prize")
    val hasUnclaimedPrize: Boolean = false
)
