/*
 * Gson-mapped entry that holds only a game id, keyed by gameId.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class GameCatItemDto(

    @SerializedName("gameId")
    val gameId: String,
)
