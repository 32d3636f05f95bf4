package com.melrorel.domain.entities.responses.prizesearch

import json.JsonFieldName

/**
 * Icon and text default to null when the JSON omits them.
 */
data class AmenityImageResult(
    @JsonFieldName("Icon")
    val icon: String? = null,
    @JsonFieldName("Text")
    val text: String? = null)
