/*
 * One entry of SportPlayerGamesDto.sportGameHistory, which Gson binds to the JSON keys roundId and
 * token.
 */
package com.telmerix.corelib.domain.models.sports.history

import com.google.gson.annotations.SerializedName

data class SportGameHistoryDto(
    @SerializedName("roundId")
    val roundId: String,
    @SerializedName("token")
    val token: String? = null
)
