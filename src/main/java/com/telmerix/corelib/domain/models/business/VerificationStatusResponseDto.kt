package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * The two remaining-count fields default to null when not supplied; the other four have no default
 * and must be given.
 */
data class VerificationStatusResponseDto(
    @JsonFieldName("method")
    val method: VerificationStatusMethodDto,

    @JsonFieldName("verified")
    val verified: Boolean,

    @JsonFieldName("value")
    val value: String,

    @JsonFieldName("requiredBySite")
    val requiredBySite: Boolean,

    @JsonFieldName("leftCountAttempt")
    val leftCountAttempt: Int? = null,

    @JsonFieldName("leftVerificationCount")
    val leftVerificationCount: Int? = null
)
