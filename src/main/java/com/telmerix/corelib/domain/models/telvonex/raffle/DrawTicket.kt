package com.telmerix.corelib.domain.models.telvonex.raffle

import json.JsonFieldName

/**
 * Each property carries an explicit JsonFieldName, even id, whose key matches the property name.
 */
data class DrawTicket(
    @JsonFieldName("id") val id: Long,
    @JsonFieldName("s") val s: String
)
