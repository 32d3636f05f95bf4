/*
 * Wraps the nested HouseWinners JSON object for the house-prize response.
 */
package com.melrorel.domain.entities.responses.prizesearch

import com.google.gson.annotations.SerializedName

data class HouseWinnersWrapperResult(
    @SerializedName("HouseWinners")
    val houseWinners: WinnersResult? = null
)
