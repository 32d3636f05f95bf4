package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Represents a friendlyName and gameId pair
 */
data class GamesPlayerHistoryListDto(
    @field:JsonFieldName("friendlyName")
    val friendlyName: String,
    @field:JsonFieldName("gameId")
    val gameId: String,
)
