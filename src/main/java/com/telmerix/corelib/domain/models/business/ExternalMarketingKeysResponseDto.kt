package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Both settings and its key are nullable, so check each level.
 */
data class ExternalMarketingKeysResponseDto(
    @JsonFieldName("settings")
    val settings: ExternalMarketingKeysDto?
)
