package com.telmerix.corelib.domain.models.competitionsystem

import json.JsonName

/**
 * Response to a restrict-competition request.
 */
data class RestrictCompetitionResponseDto(
    @JsonName("success")
    val success: Boolean
)
