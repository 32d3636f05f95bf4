package com.telmerix.corelib.domain.models.competitionsystem

import com.google.gson.annotations.SerializedName

/**
 * Request DTO for restricting a competition type for a period.
 */
data class RestrictCompetitionRequestDto(
    @SerializedName("competitionType")
    val competitionType: String,

    @SerializedName("period")
    val period: Int = 6
)
