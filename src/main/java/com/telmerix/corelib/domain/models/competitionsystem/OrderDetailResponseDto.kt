/*
 * Gson-parsed order detail reply: one order plus its competitions, each null when absent.
 */
package com.telmerix.corelib.domain.models.competitionsystem

import com.google.gson.annotations.SerializedName

data class OrderDetailResponseDto(
    @SerializedName("order") val order: OrderDto?,
    @SerializedName("competitions") val competitions: List<OrderCompetitionDto>?
)
