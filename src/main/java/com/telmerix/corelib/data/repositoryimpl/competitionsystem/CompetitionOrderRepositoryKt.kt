/*
 * Converts a paged competition-order response DTO into the domain result, converting each order
 * DTO through a private mapper. Missing strings become empty and missing ticket counts become 0,
 * while endDate and drawDate pass through unchanged and may stay null.
 */
package com.telmerix.corelib.data.repositoryimpl.competitionsystem

import com.telmerix.corelib.domain.models.competitionsystem.CompetitionOrder
import com.telmerix.corelib.domain.models.competitionsystem.CompetitionOrderDto
import com.telmerix.corelib.domain.models.competitionsystem.CompetitionOrderResponseDto
import com.telmerix.corelib.domain.models.competitionsystem.CompetitionOrdersResult

private fun CompetitionOrderDto.toCompetitionOrder(): CompetitionOrder {
    return CompetitionOrder(
        competitionId = competitionId ?: "",
        name = name ?: "",
        status = status ?: "",
        totalTicketsAcquired = totalTicketsAcquired ?: 0,
        endDate = endDate,
        totalTickets = totalTickets ?: 0,
        drawDate = drawDate
    )
}

internal fun CompetitionOrderResponseDto.toCompetitionOrdersResult(): CompetitionOrdersResult {
    return CompetitionOrdersResult(
        currentPage = currentPage ?: 1,
        totalPages = totalPages ?: 1,
        competitions = competitions?.map { it.toCompetitionOrder() } ?: emptyList()
    )
}
