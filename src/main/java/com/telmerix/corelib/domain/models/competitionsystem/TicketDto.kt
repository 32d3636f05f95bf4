package com.telmerix.corelib.domain.models.competitionsystem

import com.google.gson.annotations.SerializedName

/**
 * DTO for a ticket in the competition system.
 */
data class TicketDto(
    @SerializedName("id")
    val id: String?,

    @SerializedName("ticketNumber")
    val ticketNumber: String?,

    @SerializedName("status")
    val status: String?
)
