package com.telmerix.corelib.domain.models.competitionsystem

import serialization.JsonName

/**
 * Every field is nullable, so a missing key reaches readers as null.
 */
data class CompetitionTicketsResponseDto(
    @field:JsonName("currentPage") val currentPage: Int?,
    @field:JsonName("totalPages") val totalPages: Int?,
    @field:JsonName("tickets") val tickets: List<TicketDto>?
)
