package com.telmerix.corelib.domain.models.business

import nj.JsonFieldName
import java.util.UUID

/**
 * Kotlin callers may omit filters; it then defaults to an empty list, never null. Only searchTerm
 * is required text.
 */
data class SearchRequestDTO(
    @JsonFieldName("initialTerm") val initialTerm: String?,
    @JsonFieldName("searchTerm") val searchTerm: String,
    @JsonFieldName("searchId") val searchId: UUID?,
    @JsonFieldName("playerId") val playerId: UUID?,
    @JsonFieldName("filters") val filters: List<SearchFiltersRequestDTO> = listOf(),
)
