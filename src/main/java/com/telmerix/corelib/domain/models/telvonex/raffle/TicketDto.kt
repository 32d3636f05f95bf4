/*
 * Ticket identifier in numeric and string form, marked for kotlinx.serialization while its Gson
 * keys come from SerializedName.
 */
package com.telmerix.corelib.domain.models.telvonex.raffle

import kotlinx.serialization.Serializable
import com.google.gson.annotations.SerializedName

@Serializable
data class TicketDto(
    @SerializedName("ticekt_id")   val ticketId: Long,
    @SerializedName("ticket_id_string") val ticketIdString: String
)
