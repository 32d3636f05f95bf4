/*
 * Gson-mapped category whose games list is declared non-nullable.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class CategoryDto(
    @SerializedName("games")
    val games: List<GameCatItemDto>
)
