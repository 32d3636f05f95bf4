package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Absent JSON fields fall back to defaults, so missing "success" reads false.
 */
data class ChangePasswordResponseDto(
    @field:JsonFieldName("success")
    val success: Boolean = false,

    @field:JsonFieldName("accessToken")
    val accessToken: String? = null,

    @field:JsonFieldName("refreshToken")
    val refreshToken: String? = null,

    @field:JsonFieldName("expiresIn")
    val expiresIn: Long? = null
)
