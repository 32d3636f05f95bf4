/*
 * Holds spot-the-ball setup data parsed from JSON, with every field nullable for absent keys.
 */
package com.melrorel.domain.entities.responses.spottheball.getsetupdata

import com.google.gson.annotations.SerializedName

/**
 * The property nextCompetitionGuid is filled from the JSON key NextCompetitionId.
 */
data class SpotTheBallSetupResponse(
    @SerializedName("ImagePathFull")
    val imagePathFull: String?,

    @SerializedName("HasUnplayedTicketInOtherCompetition")
    val hasUnplayedTicketInOtherCompetition: Boolean?,

    @SerializedName("NextCompetitionUrl")
    val nextCompetitionUrl: String?,

    @SerializedName("NextCompetitionId")
    val nextCompetitionGuid: String?
) {
}
