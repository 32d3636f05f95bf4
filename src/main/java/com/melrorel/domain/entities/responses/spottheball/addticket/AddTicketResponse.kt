/*
 * Holds the reply to adding a ticket; every field is nullable, so a key missing from the JSON
 * leaves null.
 */
package com.melrorel.domain.entities.responses.spottheball.addticket

import com.melrorel.domain.entities.responses.spottheball.gettickets.EntryResponse
import com.google.gson.annotations.SerializedName

data class AddTicketResponse(
    @SerializedName("ResponseType")
    val responseType: String?,

    @SerializedName("EntryId")
    val entryId: Int?,

    @SerializedName("NewTicket")
    val entry: EntryResponse?
)
