/*
 * Gson reads the JSON list under the key transactions into sportGameHistory, one
 * SportGameHistoryDto per element.
 */
package com.telmerix.corelib.domain.models.sports.history

import com.google.gson.annotations.SerializedName

data class SportPlayerGamesDto(
    @SerializedName("transactions")
    val sportGameHistory: List<SportGameHistoryDto>
)
