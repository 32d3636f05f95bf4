package com.telmerix.corelib.domain.models.telvonex.raffle

import kotlinx.serialization.Serializable

import json.JsonFieldName

/**
 * Carries the same ticket identity both as a Long and as a String.
 */
@Serializable
data class TicketDto(
    @JsonFieldName("ticekt_id")   val ticketId: Long,
    @JsonFieldName("ticket_id_string") val ticketIdString: String
)
