package com.melrorel.domain.entities.homepage

import nj.JsonFieldName

/**
 * Maps the JSON "winnerList" array, and the list itself is non-null.
 */
data class HomePageWinners(
    @JsonFieldName("winnerList")
    val homepageWinnersSliderList: List<HomePageWinner>
)
