package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Every field is nullable, so callers must handle any missing key.
 */
data class FreeSpinsCoinsConfigDto(
    @JsonFieldName("currency")
    val currency: String?,
    @JsonFieldName("coin")
    val coin: Double?,
    @JsonFieldName("stake")
    val stake: Double?,
    @JsonFieldName("lines")
    val lines: Double?
)
