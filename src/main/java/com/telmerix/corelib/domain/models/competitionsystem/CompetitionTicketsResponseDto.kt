/*
 * Gson shape of a paged tickets reply; every field is nullable, so a JSON key that is left out
 * stays null.
 */
package com.telmerix.corelib.domain.models.competitionsystem

import com.google.gson.annotations.SerializedName

data class CompetitionTicketsResponseDto(
    @field:SerializedName("currentPage") val currentPage: Int?,
    @field:SerializedName("totalPages") val totalPages: Int?,
    @field:SerializedName("tickets") val tickets: List<TicketDto>?
)
