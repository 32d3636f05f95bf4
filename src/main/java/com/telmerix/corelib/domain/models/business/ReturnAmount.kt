package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Every field is nullable, so callers must null-check before doing arithmetic.
 */
data class ReturnAmount(
    @JsonFieldName("type")
    val type: String?,

    @JsonFieldName("amount")
    val amount: Double?,

    @JsonFieldName("percent")
    val percent: Int?,

    @JsonFieldName("maxCapping")
    val maxCapping: Double?
)
