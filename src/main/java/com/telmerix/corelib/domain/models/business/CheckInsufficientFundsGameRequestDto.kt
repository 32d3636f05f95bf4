/*
 * Wraps one required gameId as the JSON request body, sent under the key gameId.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class CheckInsufficientFundsGameRequestDto(
    @SerializedName("gameId")
    val gameId: String,
)
