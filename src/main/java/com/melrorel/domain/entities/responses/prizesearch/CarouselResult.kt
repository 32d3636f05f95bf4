package com.melrorel.domain.entities.responses.prizesearch

import json.JsonFieldName

/**
 * A missing media list stays null, not empty; callers must handle both.
 */
data class CarouselResult(
    @JsonFieldName("Name")
    val name: String? = null,
    @JsonFieldName("Media")
    val media: List<MediaResult>? = null,
    @JsonFieldName("Description")
    val description: String? = null)
