/*
 * Top-level response wrapping the collection and banner lists. Both lists default to empty, so a
 * missing key yields an empty list.
 */
package com.melrorel.data.dto

import com.google.gson.annotations.SerializedName

data class LifestyleCollectionsResponse(
    @SerializedName("Collections")
    val collections: List<LifestyleCollectionDto> = emptyList(),

    @SerializedName("Banners")
    val banners: List<LifestyleBannerDto> = emptyList()
)
