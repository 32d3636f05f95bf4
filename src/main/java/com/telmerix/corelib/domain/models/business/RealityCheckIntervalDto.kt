package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * The value is a non-null Int with no default, so it is always required.
 */
data class RealityCheckIntervalDto(
    @JsonFieldName("realityCheckValue")
    val realityCheckValue: Int,
)
