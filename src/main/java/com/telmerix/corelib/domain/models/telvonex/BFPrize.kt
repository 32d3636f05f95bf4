package com.telmerix.corelib.domain.models.telvonex

import json.JsonFieldName

/**
 * All numeric fields are Double, including id, type and the place range.
 */
data class BFPrize(
    val name: String,
    val id: Double,
    val type: Double,
    @JsonFieldName("place_from")
    val placeFrom: Double,
    @JsonFieldName("place_to")
    val placeTo: Double
)
