package com.telmerix.corelib.domain.models.business

import java.math.BigDecimal

import json.JsonFieldName

/**
 * The transactions key maps to activities; BigDecimal keeps total exact.
 */
data class PlayerActivityDto(
    @JsonFieldName("transactions")
    val activities: List<Activity>,
    @JsonFieldName("total")
    val total: BigDecimal
)
