/*
 * Gson model of a named carousel with a description and a list of MediaResult entries, all
 * nullable.
 */
package com.melrorel.domain.entities.responses.prizesearch

import com.google.gson.annotations.SerializedName

data class CarouselResult(
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("Media")
    val media: List<MediaResult>? = null,
    @SerializedName("Description")
    val description: String? = null)
