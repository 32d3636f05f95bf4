/*
 * Wraps the list of draw runs found under the draw_runs JSON key.
 */
package com.telmerix.corelib.domain.models.telvonex.raffle

import com.google.gson.annotations.SerializedName

data class RaffleDrawHistoryResponse(
    @SerializedName("draw_runs")
    val drawRuns: List<RaffleDrawHistory>
)
