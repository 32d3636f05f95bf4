package com.telmerix.corelib.domain.models.telvonex.raffle

import json.JsonFieldName

/**
 * claimedDate is nullable, so a prize may carry no claim date; requiresClaim is decoded
 * separately.
 */
data class RaffleWonPrizeDto(
    @JsonFieldName("raf_won_id") val rafWonId: Int,
    @JsonFieldName("prize_id") val prizeId: Int,
    @JsonFieldName("raffle_run_id") val raffleRunId: Int,
    @JsonFieldName("draw_id") val drawId: Int,
    @JsonFieldName("public_meta") val publicMeta: RaffleWonPrizePublicMetaDto,
    @JsonFieldName("requires_claim") val requiresClaim: Boolean,
    @JsonFieldName("claimed_date") val claimedDate: Long?,
)
