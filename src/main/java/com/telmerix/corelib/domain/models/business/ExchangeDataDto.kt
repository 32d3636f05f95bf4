package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * rate is a Double, so decimal exchange rates may not be exact.
 */
data class ExchangeDataDto(
    @JsonFieldName("displayedCurrency")
    val displayedCurrency: String,

    @JsonFieldName("rate")
    val rate: Double
)
