/*
 * Request pairing a competition GUID with an entry number, for adding a ticket.
 */
package com.melrorel.domain.entities.requests.spottheball

data class AddTicketRequest(val competitionGuid: String, val entryId: Int)
