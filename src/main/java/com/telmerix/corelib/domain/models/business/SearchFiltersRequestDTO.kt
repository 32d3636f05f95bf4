package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * value is nullable, so a request may carry no filter text.
 */
data class SearchFiltersRequestDTO(
    @JsonFieldName("value")
    val value: String?
)
