package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * Represents Games list
 * @property games List of items
 */
data class GamesListDto(
    @field:SerializedName("total")
    val total: Int,
    @field:SerializedName("games")
    val games: List<GameItemDto>,
)
