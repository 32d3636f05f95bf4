/*
 * Gson parses a titled prize-result list from either capitalised or lowercase keys; absent prizes
 * leave an empty list.
 */
package com.melrorel.domain.entities.responses

import com.melrorel.domain.entities.responses.prizesearch.PrizeResult
import com.google.gson.annotations.SerializedName

data class RecommendedPrizeResponse(
    @SerializedName(value = "Title", alternate = ["title"])
    val title: String? = null,
    @SerializedName(value = "Prizes", alternate = ["prizes"])
    val prizes: List<PrizeResult> = listOf()
)
