/*
 * Gson root for the jackpot list, which defaults to empty.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class JackpotWorkerDataDto(
    @SerializedName("jackpots") val jackpots: List<JackpotDto> = emptyList()
)
