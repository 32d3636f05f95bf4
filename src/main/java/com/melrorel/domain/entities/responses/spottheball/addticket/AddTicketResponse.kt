package com.melrorel.domain.entities.responses.spottheball.addticket

import com.melrorel.domain.entities.responses.spottheball.gettickets.EntryResponse
import json.JsonFieldName

/**
 * The NewTicket entry uses the same shape as a ticket-list entry, and any field may be absent.
 */
data class AddTicketResponse(
    @JsonFieldName("ResponseType")
    val responseType: String?,

    @JsonFieldName("EntryId")
    val entryId: Int?,

    @JsonFieldName("NewTicket")
    val entry: EntryResponse?
)
