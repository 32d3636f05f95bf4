package com.telmerix.corelib.domain.models.business

import serialization.JsonFieldName

/**
 * completed is non-null with no default, so every instance must supply it.
 */
data class CheckCompletedRegistrationResponseDto(
    @JsonFieldName("completed")
    val completed: Boolean,
)
