package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * cdnDomain may be null; categories is required and keyed by string.
 */
data class CategoryResponseDto(
    @JsonFieldName("cdnDomain")
    val cdnDomain: String?,

    @JsonFieldName("categories")
    val categories: Map<String,CategoryDto>
)
