/*
 * Holds the same two optional prize groups as RecommendedPrizes values, with no Gson name
 * annotations.
 */
package com.melrorel.domain.entities.responses

data class AdditionalPrizes(
    val dcAdditionalPrizes: RecommendedPrizes?,
    val mlAdditionalPrizes: RecommendedPrizes?
)
