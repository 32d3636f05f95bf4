/*
 * Gson target for an order's competition entry; every field is nullable, so a JSON key that is
 * absent leaves its field null.
 */
package com.telmerix.corelib.domain.models.competitionsystem

import com.google.gson.annotations.SerializedName

data class OrderCompetitionDto(
    @field:SerializedName("competitionId") val competitionId: String?,
    @field:SerializedName("name") val name: String?,
    @field:SerializedName("status") val status: String?,
    @field:SerializedName("endDate") val endDate: String?,
    @field:SerializedName("totalTickets") val totalTickets: Int?,
    @field:SerializedName("drawDate") val drawDate: String?,
    @field:SerializedName("ticketsTotalAmount") val ticketsTotalAmount: Double?,
    @field:SerializedName("ticketsQuantity") val ticketsQuantity: Int?
)
