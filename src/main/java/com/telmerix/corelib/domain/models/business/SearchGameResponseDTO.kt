package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * featured is nullable, so a missing value differs from false.
 */
data class SearchGameResponseDTO(
    @JsonFieldName("id")
    val id: String,

    @JsonFieldName("featured")
    val featured: Boolean?
)
