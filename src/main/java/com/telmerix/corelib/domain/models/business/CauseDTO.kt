package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Both fields default to null, so an empty CauseDTO is valid.
 */
data class CauseDTO(
    @JsonFieldName("id")
    val id: String? = null,

    @JsonFieldName("type")
    val type: String? = null,
)
