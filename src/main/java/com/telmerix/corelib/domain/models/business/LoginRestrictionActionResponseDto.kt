package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Only success is required; message, authHash and next may be absent.
 */
data class LoginRestrictionActionResponseDto(
    @JsonFieldName(value = "success") val success: Boolean,
    @JsonFieldName(value = "message") val message: String? = null,
    @JsonFieldName(value = "authHash") val authHash: String? = null,
    @JsonFieldName(value = "next") val next: LoginRestrictionNextDto? = null
)
