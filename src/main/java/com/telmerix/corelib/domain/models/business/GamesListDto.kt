package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Represents Games list
 * @property games List of items
 */
data class GamesListDto(
    @field:JsonFieldName("total")
    val total: Int,
    @field:JsonFieldName("games")
    val games: List<GameItemDto>,
)
