/*
 * Holds one won raffle prize as Gson maps it from JSON: the prize, run and draw ids, nested
 * display metadata, whether the prize needs claiming, and a nullable claimed date.
 */
package com.telmerix.corelib.domain.models.telvonex.raffle

import com.google.gson.annotations.SerializedName

data class RaffleWonPrizeDto(
    @SerializedName("raf_won_id") val rafWonId: Int,
    @SerializedName("prize_id") val prizeId: Int,
    @SerializedName("raffle_run_id") val raffleRunId: Int,
    @SerializedName("draw_id") val drawId: Int,
    @SerializedName("public_meta") val publicMeta: RaffleWonPrizePublicMetaDto,
    @SerializedName("requires_claim") val requiresClaim: Boolean,
    @SerializedName("claimed_date") val claimedDate: Long?,
)
