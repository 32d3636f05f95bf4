/*
 * Gson model for a list of amenity icons with their texts plus popup text, each field defaulting
 * to null.
 */
package com.melrorel.domain.entities.responses.prizesearch

import com.google.gson.annotations.SerializedName

data class AmenitiesResult(
    @SerializedName("AmenityImages")
    val amenityImages: List<AmenityImageResult>? = null,
    @SerializedName("PopupText")
    val popupText: String? = null)
