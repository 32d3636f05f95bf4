package com.telmerix.corelib.domain.models

import json.JsonFieldName

/**
 * Unlike the other DTOs, country is non-null; read from the JSON key "country".
 */
data class SiteInitInfoResponseDto(
    @JsonFieldName("country")
    val country: String,
)
