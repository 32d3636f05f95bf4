package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Request body holding only the token, sent under the JSON key "token".
 */
data class ResendPasswordCodeRequestDto(
    @JsonFieldName("token") val token: String
)
