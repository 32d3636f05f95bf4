/*
 * Gson model for a response holding a count and an optional list of withdrawal locations.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class WithdrawalLocationsResponseDto(
    @SerializedName("count")
    val count: Int,

    @SerializedName("result")
    val result: List<WithdrawalLocationDto>? = null
)
