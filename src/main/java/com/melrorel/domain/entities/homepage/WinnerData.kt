/*
 * Outer envelope: its data key holds HomePageWinners, which in turn holds the HomePageWinner
 * items.
 */
package com.melrorel.domain.entities.homepage

import com.google.gson.annotations.SerializedName

data class WinnerData(
    @SerializedName("data")
    val data: HomePageWinners
)
