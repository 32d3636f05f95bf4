/*
 * Holds the Gson-decoded reply to a PlayTorsaVikTicketsRequest; its keys are capitalised like the
 * request's, and every field may be null.
 */
package com.melrorel.domain.entities.lantaLin

import com.google.gson.annotations.SerializedName

data class PlayTorsaVikTicketsResponse(
    @field:SerializedName("CompetitionName") val competitionName: String? = null,
    @field:SerializedName("CompetitionThumbnail") val competitionThumb: String? = null,
    @field:SerializedName("RemainingNumberOfTickets") val remainingNumberOfTickets: Int? = null
)
