package com.melrorel.domain.entities.responses.spottheball.getsetupdata

import json.JsonFieldName

/**
 * The NextCompetitionId key is read into nextCompetitionGuid. Every field is nullable, so callers
 * must handle each one being absent.
 */
data class SpotTheBallSetupResponse(
    @JsonFieldName("ImagePathFull")
    val imagePathFull: String?,

    @JsonFieldName("HasUnplayedTicketInOtherCompetition")
    val hasUnplayedTicketInOtherCompetition: Boolean?,

    @JsonFieldName("NextCompetitionUrl")
    val nextCompetitionUrl: String?,

    @JsonFieldName("NextCompetitionId")
    val nextCompetitionGuid: String?
) {
}
