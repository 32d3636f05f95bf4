package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Every identifier is optional and defaults to null.
 */
data class InstantWinsGrantDto(
    @field:JsonFieldName("orderId")
    val orderId: String? = null,
    @field:JsonFieldName("purchaseId")
    val purchaseId: String? = null,
    @field:JsonFieldName("playerId")
    val playerId: String? = null,
    @field:JsonFieldName("siteId")
    val siteId: String? = null,
)
