/*
 * Gson-mapped payload of a prize media response, with every field nullable so that absent JSON
 * keys become null.
 */
package com.melrorel.domain.entities.responses.prizemedia

import com.google.gson.annotations.SerializedName

/**
 * Media entries are relative paths that toMedia prefixes with the images endpoint.
 */
data class Data(
    @SerializedName("Media")
    val media: List<String>?,
    @SerializedName("CarouselVideo")
    val carouselVideo: String?,
    @SerializedName("CarouselVideoThumbnail")
    val carouselVideoThumbnail: String?,
    @SerializedName("CarouselRelativeVideoIndex")
    val carouselRelativeVideoIndex: Int?,
    @SerializedName("PrizeBadgeUrl")
    val prizeBadgeUrl: String?)
