/*
 * Gson model for two optional prize groups read from the JSON keys dcAdditionalPrizes and
 * mlAdditionalPrizes; either stays null when absent.
 */
package com.melrorel.domain.entities.responses

import com.google.gson.annotations.SerializedName

data class AdditionalPrizeResponse(
    @SerializedName("dcAdditionalPrizes") val dcAdditionalPrizes: RecommendedPrizeResponse?,
    @SerializedName("mlAdditionalPrizes") val mlAdditionalPrizes: RecommendedPrizeResponse?
)
