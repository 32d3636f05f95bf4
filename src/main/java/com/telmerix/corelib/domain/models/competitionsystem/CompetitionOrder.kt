/*
 * Domain record of a competition order, where only endDate and drawDate may be null.
 */
package com.telmerix.corelib.domain.models.competitionsystem

data class CompetitionOrder(
    val competitionId: String,
    val name: String,
    val status: String,
    val totalTicketsAcquired: Int,
    val endDate: String?,
    val totalTickets: Int,
    val drawDate: String?,
)
