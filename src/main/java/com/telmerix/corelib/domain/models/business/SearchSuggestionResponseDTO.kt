/*
 * Holds the suggested strings, under the same nullable suggestionId JSON key that the suggestion
 * request uses.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName
import java.util.UUID

data class SearchSuggestionResponseDTO(
    @SerializedName("suggestions")
    val suggestions: List<String>,
    @SerializedName("suggestionId")
    val suggestionId: UUID?
)
