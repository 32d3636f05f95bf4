package com.telmerix.corelib.domain.models.business

import serialization.JsonFieldName

/**
 * gameId is non-null with no default, so it is always required.
 */
data class CheckInsufficientFundsGameRequestDto(
    @JsonFieldName("gameId")
    val gameId: String,
)
