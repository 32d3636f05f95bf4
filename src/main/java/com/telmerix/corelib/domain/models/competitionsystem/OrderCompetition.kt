/*
 * Immutable per-competition entry of an order; only endDate and drawDate may be null.
 */
package com.telmerix.corelib.domain.models.competitionsystem

data class OrderCompetition(
    val competitionId: String,
    val name: String,
    val status: String,
    val endDate: String?,
    val totalTickets: Int,
    val drawDate: String?,
    val ticketsTotalAmount: Double,
    val ticketsQuantity: Int
)
