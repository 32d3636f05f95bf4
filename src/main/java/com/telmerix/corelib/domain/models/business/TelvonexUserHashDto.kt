package com.telmerix.corelib.domain.models.business

import nj.JsonFieldName

/**
 * userHash defaults to null, so an instance can be built with no arguments.
 */
data class TelvonexUserHashDto(
    @JsonFieldName("userHash") val userHash: String? = null
)
