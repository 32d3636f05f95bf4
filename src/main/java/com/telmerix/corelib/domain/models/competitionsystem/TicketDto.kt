package com.telmerix.corelib.domain.models.competitionsystem

import json.JsonName

/**
 * DTO for a ticket in the competition system.
 */
data class TicketDto(
    @JsonName("id")
    val id: String?,

    @JsonName("ticketNumber")
    val ticketNumber: String?,

    @JsonName("status")
    val status: String?
)
