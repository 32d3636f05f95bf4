/*
 * Maps a paged ticket response DTO and its ticket DTOs to domain types, replacing missing page
 * numbers with 1, a missing ticket list with an empty list, and missing ticket fields with empty
 * strings.
 */
package com.telmerix.corelib.data.repositoryimpl.competitionsystem

import com.telmerix.corelib.domain.models.competitionsystem.CompetitionTicketsResponseDto
import com.telmerix.corelib.domain.models.competitionsystem.CompetitionTicketsResult
import com.telmerix.corelib.domain.models.competitionsystem.Ticket
import com.telmerix.corelib.domain.models.competitionsystem.TicketDto

fun CompetitionTicketsResponseDto.toCompetitionTicketsResult(): CompetitionTicketsResult {
    return CompetitionTicketsResult(
        currentPage = currentPage ?: 1,
        totalPages = totalPages ?: 1,
        tickets = tickets?.map { it.toTicket() } ?: emptyList()
    )
}

fun TicketDto.toTicket(): Ticket {
    return Ticket(
        id = id ?: "",
        ticketNumber = ticketNumber ?: "",
        status = status ?: ""
    )
}
