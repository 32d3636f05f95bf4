/*
 * Describes one raffle draw run in a history list: draw and run ids, execution and ticket-start
 * timestamps, and win flags.
 */
package com.telmerix.corelib.domain.models.telvonex.raffle

import com.google.gson.annotations.SerializedName

/**
 * Both flags default to false when an instance is built in Kotlin code without them.
 */
data class RaffleDrawHistory(
    @SerializedName("draw_id")
    val drawId: Int,
    @SerializedName("run_id")
    val runId: Int,
    @SerializedName("execution_ts")
    val executionTs: Long,
    @SerializedName("ticket_start_ts")
    val ticketStartTs: Long,
    @SerializedName("is_winner")
    val isWinner: Boolean = false,
    @SerializedName("has_unclaimed_prize")
    val hasUnclaimedPrize: Boolean = false
)
