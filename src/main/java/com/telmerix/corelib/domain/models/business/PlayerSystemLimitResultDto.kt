/*
 * Holds a player's limit status as read by Gson: the amount used so far, an optional minimum, a
 * required maximum and the limit type.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class PlayerSystemLimitResultDto(
    @SerializedName("usedAmount") val usedAmount: Double,
    @SerializedName("minLimit") val minLimit: Double?,
    @SerializedName("maxLimit") val maxLimit: Double,
    @SerializedName("limitType") val limitType: LimitTypeDto,
)
