package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * error is always present; exists and invalid stay null when omitted.
 */
data class ValidationResultsErrorDto(
    @JsonFieldName("error") val error: String,
    @JsonFieldName("exists") val exists: Boolean? = null,
    @JsonFieldName("invalid") val invalid: Boolean? = null
)
