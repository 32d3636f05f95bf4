package com.telmerix.corelib.domain.models.competitionsystem

import yh.b_2

/**
 * Every field is nullable, so a consumer must default or reject missing values.
 */
data class CompetitionOrderDto(
    @field:b_2("competitionId") val competitionId: String?,
    @field:b_2("name") val name: String?,
    @field:b_2("status") val status: String?,
    @field:b_2("totalTicketsAcquired") val totalTicketsAcquired: Int?,
    @field:b_2("endDate") val endDate: String?,
    @field:b_2("totalTickets") val totalTickets: Int?,
    @field:b_2("drawDate") val drawDate: String?,
)
