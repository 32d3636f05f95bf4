package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Every field defaults to null, and amounts and counts are kept as strings rather than numbers.
 */
data class PotDto(
    @JsonFieldName("identifier")
    val identifier: String? = null,

    @JsonFieldName("currentValue")
    val currentValue: String? = null,

    @JsonFieldName("winCount")
    val winCount: String? = null,

    @JsonFieldName("latestWin")
    val latestWin: WinDto? = null,

    @JsonFieldName("highestWin")
    val highestWin: WinDto? = null,

    @JsonFieldName("topWins")
    val topWins: WinsDto? = null
)
