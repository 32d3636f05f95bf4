package com.melrorel.domain.entities.responses

import json.JsonFieldName

/**
 * Either prize list may be null; field names mirror the JSON keys.
 */
data class AdditionalPrizeResponse(
    @JsonFieldName("dcAdditionalPrizes") val dcAdditionalPrizes: RecommendedPrizeResponse?,
    @JsonFieldName("mlAdditionalPrizes") val mlAdditionalPrizes: RecommendedPrizeResponse?
)
