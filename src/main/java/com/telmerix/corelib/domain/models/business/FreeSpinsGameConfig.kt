package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Both fields default to null, so a bare instance is valid.
 */
data class FreeSpinsGameConfig(
    @JsonFieldName("coin")
    val coin: Int? = null,
    @JsonFieldName("gameId")
    val gameId: String? = null
)
