package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Both fields are nullable, so callers must handle a missing version.
 */
data class TermsVersion(
    @JsonFieldName("version")
    val version: String?,
    @JsonFieldName("description")
    val description: String?
)
