package com.melrorel.domain.entities.responses.prizemedia

import json.JsonFieldName

/**
 * Wrapper around Data; a missing data object makes toMedia return no media.
 */
data class PrizeMedia(
    @JsonFieldName("ContentEncoding")
    val contentEncoding: String?,
    @JsonFieldName("ContentType")
    val contentType: String?,
    @JsonFieldName("Data")
    val `data`: Data?
)
