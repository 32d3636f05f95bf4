/*
 * Gson response model with two flags: whether funds are insufficient and whether this check is
 * enabled.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class InsufficientFundsForGameResponseDto(
    @SerializedName("isInsufficient") val isInsufficient: Boolean,
    @SerializedName("enabled") val enabled: Boolean
)
