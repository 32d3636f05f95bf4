package com.telmerix.corelib.domain.models.competitionsystem

import json.JsonName

/**
 * Request DTO for restricting a competition type for a period.
 */
data class RestrictCompetitionRequestDto(
    @JsonName("competitionType")
    val competitionType: String,

    @JsonName("period")
    val period: Int = 6
)
