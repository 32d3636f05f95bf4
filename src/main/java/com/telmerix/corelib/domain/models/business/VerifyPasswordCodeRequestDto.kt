package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Pairs the code with its token; both are required and non-null.
 */
data class VerifyPasswordCodeRequestDto(
    @JsonFieldName("code")
    val code: String,
    @JsonFieldName("token")
    val token: String
)
