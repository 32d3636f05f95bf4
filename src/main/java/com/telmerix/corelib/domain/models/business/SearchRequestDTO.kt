/*
 * Holds one search query for JSON through Gson, with optional ids and filters.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * Only filters has a default, so callers must pass the other four values.
 */
data class SearchRequestDTO(
    @SerializedName("initialTerm") val initialTerm: String?,
    @SerializedName("searchTerm") val searchTerm: String,
    @SerializedName("searchId") val searchId: UUID?,
    @SerializedName("playerId") val playerId: UUID?,
    @SerializedName("filters") val filters: List<SearchFiltersRequestDTO> = listOf(),
)
