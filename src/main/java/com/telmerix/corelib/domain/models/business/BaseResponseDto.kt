package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Holds only the success flag; no other response detail is modelled here.
 */
data class BaseResponseDto(
    @JsonFieldName("success")
    val success: Boolean
)
