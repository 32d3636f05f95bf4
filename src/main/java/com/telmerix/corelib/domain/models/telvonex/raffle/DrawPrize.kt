/*
 * Models one prize slot of a raffle draw as Gson parses it, linking draw, prize and run ids with
 * ticket thresholds, per-run prize counts, claim flags, display metadata and the list of winners.
 */
package com.telmerix.corelib.domain.models.telvonex.raffle

import com.google.gson.annotations.SerializedName

data class DrawPrize(
    @SerializedName("draw_id")
    val drawId: Int,
    @SerializedName("priority")
    val priority: Int,
    @SerializedName("prize_id")
    val prizeId: Int,
    @SerializedName("public_meta")
    val publicMeta: PrizePublicMeta,
    @SerializedName("raffle_run_id")
    val raffleRunId: Int,
    @SerializedName("prizes_per_run")
    val prizesPerRun: Int,
    @SerializedName("requires_claim")
    val requiresClaim: Boolean,
    @SerializedName("cap_prizes_per_run")
    val capPrizesPerRun: Int? = null,
    @SerializedName("chances_to_win_perc")
    val chancesToWinPerc: Int,
    @SerializedName("stock_items_per_draw")
    val stockItemsPerDraw: Int,
    @SerializedName("min_required_total_tickets")
    val minRequiredTotalTickets: Int,
    @SerializedName("min_required_tickets_for_user")
    val minRequiredTicketsForUser: Int,
    @SerializedName("add_one_prize_per_each_x_tickets")
    val addOnePrizePerEachXTickets: Int? = null,
    @SerializedName("should_claim")
    val shouldClaim: Boolean,
    @SerializedName("prizes_per_run_actual")
    val prizesPerRunActual: Int? = null,
    @SerializedName("winners")
    val winners: List<DrawWinner>
)
