package com.telmerix.corelib.domain.models.competitionsystem

/**
 * Domain model for a ticket in the competition system.
 */
data class Ticket(
    val id: String,
    val ticketNumber: String,
    val status: String
)
