package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * publicApiKey may be null, so callers must handle a missing key.
 */
data class ExternalMarketingKeysDto(
    @JsonFieldName("publicApiKey")
    val publicApiKey: String?
)
