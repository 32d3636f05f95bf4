/*
 * Holds one page of tickets with the current page number and the total page count.
 */
package com.telmerix.corelib.domain.models.competitionsystem

data class CompetitionTicketsResult(
    val currentPage: Int,
    val totalPages: Int,
    val tickets: List<Ticket>
)
