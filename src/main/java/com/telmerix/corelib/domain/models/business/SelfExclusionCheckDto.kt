package com.telmerix.corelib.domain.models.business

import nj.JsonFieldName

/**
 * livenessRequired defaults to false when omitted, yet an explicit null remains possible.
 */
data class SelfExclusionCheckDto(
    @JsonFieldName("livenessRequired") val livenessRequired: Boolean? = false,
)
