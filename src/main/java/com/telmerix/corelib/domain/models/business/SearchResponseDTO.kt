package com.telmerix.corelib.domain.models.business

import nj.JsonFieldName
import java.util.UUID

/**
 * games and gameIds are typed non-null, so readers need no null checks; searchId may be null.
 */
data class SearchResponseDTO(
    @JsonFieldName("searchId") val searchId: UUID?,
    @JsonFieldName("games") val games: List<SearchGameResponseDTO>,
    @JsonFieldName("gameIds") val gameIds: List<String>
)
