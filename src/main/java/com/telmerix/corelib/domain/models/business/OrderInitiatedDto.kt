package com.telmerix.corelib.domain.models.business

import serialization.JsonFieldName

/**
 * Only id must be given; every other field defaults to null when not passed.
 */
data class OrderInitiatedDto(
    @JsonFieldName("id")
    val id: String,
    @JsonFieldName("siteId")
    val siteId: String? = null,
    @JsonFieldName("playerId")
    val playerId: String? = null,
    @JsonFieldName("purchaseId")
    val purchaseId: String? = null,
    @JsonFieldName("totalTickets")
    val totalTickets: Int? = null
)
