package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Only extraData has a default; both tokens and expiresIn must be supplied.
 */
data class LoginResponseDto(
    @JsonFieldName(value = "accessToken") val accessToken: String,
    @JsonFieldName(value = "refreshToken") val refreshToken: String,
    @JsonFieldName(value = "expiresIn") val expiresIn: Long,
    @JsonFieldName(value = "extraData") val extraData: ExtraData? = null
)
