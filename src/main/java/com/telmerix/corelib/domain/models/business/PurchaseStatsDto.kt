package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Each count defaults to null, which marks it as absent, not zero.
 */
data class PurchaseStatsDto(
    @JsonFieldName("totalOrderCount")
    val totalOrderCount: Int? = null,

    @JsonFieldName("totalPaidOrderCount")
    val totalPaidOrderCount: Int? = null,

    @JsonFieldName("totalFreeOrderCount")
    val totalFreeOrderCount: Int? = null
)
