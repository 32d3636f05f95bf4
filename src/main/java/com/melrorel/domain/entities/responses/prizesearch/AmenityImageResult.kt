/*
 * Gson model of one amenity entry holding icon and text strings, both nullable and defaulting to
 * null.
 */
package com.melrorel.domain.entities.responses.prizesearch

import com.google.gson.annotations.SerializedName

data class AmenityImageResult(
    @SerializedName("Icon")
    val icon: String? = null,
    @SerializedName("Text")
    val text: String? = null)
