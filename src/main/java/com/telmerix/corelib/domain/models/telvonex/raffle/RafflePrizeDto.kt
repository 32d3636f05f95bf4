package com.telmerix.corelib.domain.models.telvonex.raffle

import kotlinx.serialization.Serializable
import nj.b_2

/**
 * Only capPrizesPerRun, addOnePrizePerEachXTickets and winners have defaults, so
 * kotlinx.serialization decodes input without them: winners becomes an empty list and the other
 * two become null. Every other property must be present.
 */
@Serializable
data class RafflePrizeDto(
    @field:b_2("draw_id") val drawId: Int,
    @field:b_2("priority") val priority: Int,
    @field:b_2("prize_id") val prizeId: Int,
    @field:b_2("public_meta") val publicMeta: PrizePublicMetaDto,
    @field:b_2("raffle_run_id") val raffleRunId: Int,
    @field:b_2("prizes_per_run") val prizesPerRun: Int,
    @field:b_2("requires_claim") val requiresClaim: Boolean,
    @field:b_2("cap_prizes_per_run") val capPrizesPerRun: Int? = null,
    @field:b_2("chances_to_win_perc") val chancesToWinPerc: Int,
    @field:b_2("stock_items_per_draw") val stockItemsPerDraw: Int,
    @field:b_2("min_required_total_tickets") val minRequiredTotalTickets: Int,
    @field:b_2("min_required_tickets_for_user") val minRequiredTicketsForUser: Int,
    @field:b_2("add_one_prize_per_each_x_tickets") val addOnePrizePerEachXTickets: Int? = null,
    @field:b_2("should_claim") val shouldClaim: Boolean,
    @field:b_2("prizes_per_run_actual") val prizesPerRunActual: Int,
    @field:b_2("winners") val winners: List<RaffleWinnerDto> = emptyList()
)
