/*
 * Wraps the list found under the JSON key Results, and the list itself is nullable.
 */
package com.melrorel.domain.entities.responses.prizesearch

import com.google.gson.annotations.SerializedName

data class PrizeResults(
    @SerializedName("Results")
    val prizeResults: List<PrizeResult>?
)
