package com.melrorel.domain.entities.homepage

import nj.JsonFieldName

/**
 * Wraps the top-level "data" object that holds the winner list.
 */
data class WinnerData(
    @JsonFieldName("data")
    val data: HomePageWinners
)
