package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Response from account reopening
 */
data class ReopenAccountResponseDto(
    @JsonFieldName("success") val success: Boolean,
    @JsonFieldName("accessToken") val accessToken: String,
    @JsonFieldName("refreshToken") val refreshToken: String,
    @JsonFieldName("expiresIn") val expiresIn: Long
)
