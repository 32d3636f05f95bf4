package com.melrorel.domain.entities.responses.prizemedia

import json.JsonFieldName

/**
 * Every field is nullable, so a payload missing any key still maps; callers must null-check.
 */
data class Data(
    @JsonFieldName("Media")
    val media: List<String>?,
    @JsonFieldName("CarouselVideo")
    val carouselVideo: String?,
    @JsonFieldName("CarouselVideoThumbnail")
    val carouselVideoThumbnail: String?,
    @JsonFieldName("CarouselRelativeVideoIndex")
    val carouselRelativeVideoIndex: Int?,
    @JsonFieldName("PrizeBadgeUrl")
    val prizeBadgeUrl: String?)
