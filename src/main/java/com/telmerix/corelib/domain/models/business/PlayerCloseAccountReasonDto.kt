package com.telmerix.corelib.domain.models.business

import java.math.BigDecimal

import json.JsonFieldName

/** API model for a single reason for closing a player account. */
data class PlayerCloseAccountReasonDto(
    @JsonFieldName("id")
    val id: BigDecimal,
    @JsonFieldName("reason")
    val reason: String,
)
