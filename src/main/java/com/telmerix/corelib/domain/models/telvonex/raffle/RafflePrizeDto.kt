/*
 * Holds one raffle prize's configuration and outcome as an immutable data holder, nesting its
 * public metadata and its winners, with no behaviour of its own.
 */
package com.telmerix.corelib.domain.models.telvonex.raffle

import kotlinx.serialization.Serializable
import com.google.gson.annotations.SerializedName

@Serializable
data class RafflePrizeDto(
    @field:SerializedName("draw_id") val drawId: Int,
    @field:SerializedName("priority") val priority: Int,
    @field:SerializedName("prize_id") val prizeId: Int,
    @field:SerializedName("public_meta") val publicMeta: PrizePublicMetaDto,
    @field:SerializedName("raffle_run_id") val raffleRunId: Int,
    @field:SerializedName("prizes_per_run") val prizesPerRun: Int,
    @field:SerializedName("requires_claim") val requiresClaim: Boolean,
    @field:SerializedName("cap_prizes_per_run") val capPrizesPerRun: Int? = null,
    @field:SerializedName("chances_to_win_perc") val chancesToWinPerc: Int,
    @field:SerializedName("stock_items_per_draw") val stockItemsPerDraw: Int,
    @field:SerializedName("min_required_total_tickets") val minRequiredTotalTickets: Int,
    @field:SerializedName("min_required_tickets_for_user") val minRequiredTicketsForUser: Int,
    @field:SerializedName("add_one_prize_per_each_x_tickets") val addOnePrizePerEachXTickets: Int? = null,
    @field:SerializedName("should_claim") val shouldClaim: Boolean,
    @field:SerializedName("prizes_per_run_actual") val prizesPerRunActual: Int,
    @field:SerializedName("winners") val winners: List<RaffleWinnerDto> = emptyList()
)
