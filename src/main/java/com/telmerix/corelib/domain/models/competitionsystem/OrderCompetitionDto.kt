package com.telmerix.corelib.domain.models.competitionsystem

import serialization.JsonName

data class OrderCompetitionDto(
    @field:JsonName("competitionId") val competitionId: String?,
    @field:JsonName("name") val name: String?,
    @field:JsonName("status") val status: String?,
    @field:JsonName("endDate") val endDate: String?,
    @field:JsonName("totalTickets") val totalTickets: Int?,
    @field:JsonName("drawDate") val drawDate: String?,
    @field:JsonName("ticketsTotalAmount") val ticketsTotalAmount: Double?,
    @field:JsonName("ticketsQuantity") val ticketsQuantity: Int?
)
