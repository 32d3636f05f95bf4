package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Both fields are required, non-null, and serialized under the names authHash and code.
 */
data class VerifyCodeRORequestDTO(
    @JsonFieldName("authHash")
    val authHash: String,

    @JsonFieldName("code")
    val code: String
)
