/*
 * Holds a winners payload that Gson fills from JSON, binding each field to the key in its
 * SerializedName annotation; keys absent from the payload leave fields null.
 */
package com.melrorel.domain.entities.responses.prizesearch

import com.google.gson.annotations.SerializedName

data class WinnersResult(
    @field:SerializedName("title")
    val title: String? = null,
    @field:SerializedName("totalPrizeWon")
    val totalPrizeWon: String? = null,
    @field:SerializedName("totalWinnersCount")
    val totalWinnersCount: String? = null,
    @field:SerializedName("winnerList")
    val winnerList: List<WinnerResult>? = null,
    @field:SerializedName("winnerCategories")
    val winnerCategories: List<WinnerCategoryResult>? = null
)
