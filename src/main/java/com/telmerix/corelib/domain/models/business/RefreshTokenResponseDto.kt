package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * DTO for a refreshed token pair; no field has a default.
 */
data class RefreshTokenResponseDto(
    @JsonFieldName("accessToken") val accessToken: String,
    @JsonFieldName("refreshToken") val refreshToken: String,
    @JsonFieldName("expiresIn") val expiresIn: Long
)
