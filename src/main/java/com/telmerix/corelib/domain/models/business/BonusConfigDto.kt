package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * These fields are nullable but have no defaults, so callers must pass null explicitly.
 */
data class BonusConfigDto(
    @JsonFieldName("amount")
    val amount: Double?,          // Not mandatory
    @JsonFieldName("turnOver")
    val turnOver: Double?,        // Not mandatory
    @JsonFieldName("turnOverThreshold")
    val turnOverThreshold: Double? // Not mandatory
)
