package com.melrorel.domain.entities.lantaLin

import nj.b_2

/**
 * Every field defaults to null, so an instance can be built with no arguments.
 */
data class PlayTorsaVikTicketsResponse(
    @field:b_2("CompetitionName") val competitionName: String? = null,
    @field:b_2("CompetitionThumbnail") val competitionThumb: String? = null,
    @field:b_2("RemainingNumberOfTickets") val remainingNumberOfTickets: Int? = null
)
