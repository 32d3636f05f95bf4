package com.telmerix.corelib.domain.models.telvonex.raffle

import json.JsonFieldName

data class DrawPrize(
    @JsonFieldName("draw_id")
    val drawId: Int,
    @JsonFieldName("priority")
    val priority: Int,
    @JsonFieldName("prize_id")
    val prizeId: Int,
    @JsonFieldName("public_meta")
    val publicMeta: PrizePublicMeta,
    @JsonFieldName("raffle_run_id")
    val raffleRunId: Int,
    @JsonFieldName("prizes_per_run")
    val prizesPerRun: Int,
    @JsonFieldName("requires_claim")
    val requiresClaim: Boolean,
    @JsonFieldName("cap_prizes_per_run")
    val capPrizesPerRun: Int? = null,
    @JsonFieldName("chances_to_win_perc")
    val chancesToWinPerc: Int,
    @JsonFieldName("stock_items_per_draw")
    val stockItemsPerDraw: Int,
    @JsonFieldName("min_required_total_tickets")
    val minRequiredTotalTickets: Int,
    @JsonFieldName("min_required_tickets_for_user")
    val minRequiredTicketsForUser: Int,
    @JsonFieldName("add_one_prize_per_each_x_tickets")
    val addOnePrizePerEachXTickets: Int? = null,
    @JsonFieldName("should_claim")
    val shouldClaim: Boolean,
    @JsonFieldName("prizes_per_run_actual")
    val prizesPerRunActual: Int? = null,
    @JsonFieldName("winners")
    val winners: List<DrawWinner>
)
