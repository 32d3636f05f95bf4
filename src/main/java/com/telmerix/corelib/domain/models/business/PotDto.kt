/*
 * Holds one pot's identifier, current value, win count and its latest, highest and top wins as
 * Gson reads them; every field is nullable and defaults to null, so absent keys stay null.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class PotDto(
    @SerializedName("identifier")
    val identifier: String? = null,

    @SerializedName("currentValue")
    val currentValue: String? = null,

    @SerializedName("winCount")
    val winCount: String? = null,

    @SerializedName("latestWin")
    val latestWin: WinDto? = null,

    @SerializedName("highestWin")
    val highestWin: WinDto? = null,

    @SerializedName("topWins")
    val topWins: WinsDto? = null
)
