/*
 * Pairs a term to get suggestions for with an optional suggestionId, both mapped to JSON by Gson.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName
import java.util.UUID

data class SearchSuggestionRequestDTO(
    @SerializedName("term")
    val term: String,
    @SerializedName("suggestionId")
    val suggestionId: UUID?
)
