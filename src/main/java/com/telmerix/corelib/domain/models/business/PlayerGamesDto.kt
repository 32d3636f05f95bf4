/*
 * Wraps the played-game list, which Gson reads from the JSON "transactions" field.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class PlayerGamesDto(
    /** Collection of played games */
    @SerializedName("transactions")
    val gameHistory: List<GameHistoryDto>,
)
