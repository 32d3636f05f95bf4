package com.telmerix.corelib.domain.models

import json.JsonFieldName

/**
 * Read from the JSON key "count"; nullable, so callers must handle null.
 */
data class NeveuCountResponseDto(
    @JsonFieldName("count")
    val count: Int?,
)
