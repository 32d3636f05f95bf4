package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Both fields are required non-null strings, keyed as authHash and password.
 */
data class ResetPasswordRORequestDTO(
    @JsonFieldName("authHash")
    val authHash: String,

    @JsonFieldName("password")
    val password: String
)
