package com.telmerix.corelib.domain.models.business

import nj.JsonFieldName
import java.util.UUID

/**
 * suggestionId is nullable, so a request may carry only the term.
 */
data class SearchSuggestionRequestDTO(
    @JsonFieldName("term")
    val term: String,
    @JsonFieldName("suggestionId")
    val suggestionId: UUID?
)
