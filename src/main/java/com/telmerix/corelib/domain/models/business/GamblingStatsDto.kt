package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

data class GamblingStatsDto(
    @JsonFieldName("pendingBetsAmount")
    val pendingBetsAmount: Int? = null,
    @JsonFieldName("pendingBetsCount")
    val pendingBetsCount: Int? = null
) {
    companion object {
        /**
         * Equal to GamblingStatsDto(), since both fields already default to null.
         */
        fun empty() = GamblingStatsDto(
            pendingBetsAmount = null,
            pendingBetsCount = null
        )
    }
}
