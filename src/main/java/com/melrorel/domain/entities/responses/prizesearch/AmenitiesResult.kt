package com.melrorel.domain.entities.responses.prizesearch

import json.JsonFieldName

/**
 * Both fields default to null when the JSON omits them.
 */
data class AmenitiesResult(
    @JsonFieldName("AmenityImages")
    val amenityImages: List<AmenityImageResult>? = null,
    @JsonFieldName("PopupText")
    val popupText: String? = null)
