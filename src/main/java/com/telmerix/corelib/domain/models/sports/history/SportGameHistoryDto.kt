package com.telmerix.corelib.domain.models.sports.history

import json.JsonFieldName

/**
 * Only token has a default, so an entry may carry just roundId.
 */
data class SportGameHistoryDto(
    @JsonFieldName("roundId")
    val roundId: String,
    @JsonFieldName("token")
    val token: String? = null
)
