/*
 * Gson-bound form of one competition order, with each field tied to its same-named JSON key.
 * Unlike CompetitionOrder, every field is nullable, so mapping code must supply or reject missing
 * values.
 */
package com.telmerix.corelib.domain.models.competitionsystem

import com.google.gson.annotations.SerializedName

data class CompetitionOrderDto(
    @field:SerializedName("competitionId") val competitionId: String?,
    @field:SerializedName("name") val name: String?,
    @field:SerializedName("status") val status: String?,
    @field:SerializedName("totalTicketsAcquired") val totalTicketsAcquired: Int?,
    @field:SerializedName("endDate") val endDate: String?,
    @field:SerializedName("totalTickets") val totalTickets: Int?,
    @field:SerializedName("drawDate") val drawDate: String?,
)
