package com.telmerix.corelib.domain.models.business

import java.math.BigDecimal

import json.JsonFieldName

/**
 * Each property carries its JSON key name in an annotation. No field has a default or is nullable,
 * so every value must be supplied.
 */
data class RealityCheckInfoDto(
    @JsonFieldName("bets")
    val bets: BigDecimal,
    @JsonFieldName("wins")
    val wins: BigDecimal,
    @JsonFieldName("lost")
    val lost: BigDecimal,
    @JsonFieldName("currency")
    val currency: String,
    @JsonFieldName("spendTime")
    val spendTime: BigDecimal,
    @JsonFieldName("endTime")
    val endTime: BigDecimal,
    @JsonFieldName("startTime")
    val startTime: BigDecimal,
    @JsonFieldName("enable")
    val enable: Boolean,
    @JsonFieldName("interval")
    val interval: BigDecimal,
)
