package com.telmerix.corelib.domain.models.business

import nj.JsonFieldName
import java.util.UUID

/**
 * The suggestionId is returned beside the suggestions list and may be null.
 */
data class SearchSuggestionResponseDTO(
    @JsonFieldName("suggestions")
    val suggestions: List<String>,
    @JsonFieldName("suggestionId")
    val suggestionId: UUID?
)
