package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * games has no default and cannot be null, so it must be supplied.
 */
data class CategoryDto(
    @JsonFieldName("games")
    val games: List<GameCatItemDto>
)
