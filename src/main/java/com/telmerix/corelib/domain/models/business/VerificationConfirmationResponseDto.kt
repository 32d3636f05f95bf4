package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Holds just the "code" value, which the Kotlin type requires to be non-null.
 */
data class VerificationConfirmationResponseDto(
    @JsonFieldName("code")
    val code: String
)
