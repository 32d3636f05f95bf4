/*
 * Holds a search result read from JSON: matched games, their ids and an optional search UUID.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName
import java.util.UUID

data class SearchResponseDTO(
    @SerializedName("searchId") val searchId: UUID?,
    @SerializedName("games") val games: List<SearchGameResponseDTO>,
    @SerializedName("gameIds") val gameIds: List<String>
)
