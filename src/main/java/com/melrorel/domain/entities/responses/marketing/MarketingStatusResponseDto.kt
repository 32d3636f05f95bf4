package com.melrorel.domain.entities.responses.marketing

import json.JsonFieldName

/**
 * A missing status stays null and is not treated as false.
 */
data class MarketingStatusResponseDto(
    @JsonFieldName("Status") val status: Boolean? = null
)
