/*
 * Wraps the winner list read from the JSON key winnerList.
 */
package com.melrorel.domain.entities.homepage

import com.google.gson.annotations.SerializedName

data class HomePageWinners(
    @SerializedName("winnerList")
    val homepageWinnersSliderList: List<HomePageWinner>
)
