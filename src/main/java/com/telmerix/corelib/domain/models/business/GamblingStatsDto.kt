/*
 * Gson-mapped pending-bet figures; both fields may be null.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class GamblingStatsDto(
    @SerializedName("pendingBetsAmount")
    val pendingBetsAmount: Int? = null,
    @SerializedName("pendingBetsCount")
    val pendingBetsCount: Int? = null
) {
    companion object {
        /**
         * Gives both fields null, matching what the no-argument constructor defaults produce.
         */
        fun empty() = GamblingStatsDto(
            pendingBetsAmount = null,
            pendingBetsCount = null
        )
    }
}
