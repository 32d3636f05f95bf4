package com.telmerix.corelib.domain.models.telvonex.raffle

import json.JsonFieldName

/**
 * drawRuns has no default; an empty list means no draw runs.
 */
data class RaffleDrawHistoryResponse(
    @JsonFieldName("draw_runs")
    val drawRuns: List<RaffleDrawHistory>
)
