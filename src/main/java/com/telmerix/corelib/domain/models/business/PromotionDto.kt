package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Unlike PromotionDetail, every field is required and has no default, so each must be supplied.
 */
data class PromotionDto(
    @JsonFieldName("createdTime")
    val createdTime: Long,
    @JsonFieldName("currency")
    val currency: String,
    @JsonFieldName("reference")
    val reference: String,
    @JsonFieldName("amount")
    val amount: Double,
    @JsonFieldName("type")
    val type: BalanceOfferTypes,
    @JsonFieldName("name")
    val name: String,
    @JsonFieldName("turnOver")
    val turnOver: Double,
)
