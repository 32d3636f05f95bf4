package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * Represents a friendlyName and gameId pair
 */
data class GamesPlayerHistoryListDto(
    @field:SerializedName("friendlyName")
    val friendlyName: String,
    @field:SerializedName("gameId")
    val gameId: String,
)
