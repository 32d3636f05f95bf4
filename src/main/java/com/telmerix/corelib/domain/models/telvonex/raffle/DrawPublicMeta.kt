/*
 * Holds a raffle draw's display data as Gson reads it: name, description, grand flag, icon and
 * separate desktop and mobile image URLs.
 */
package com.telmerix.corelib.domain.models.telvonex.raffle

import com.google.gson.annotations.SerializedName

/**
 * All eight fields are non-null with no defaults, so Kotlin callers must supply every one.
 */
data class DrawPublicMeta(
    @SerializedName("icon_url")
    val iconUrl: String,
    @SerializedName("is_grand")
    val isGrand: Boolean,
    @SerializedName("background_image_url")
    val backgroundImageUrl: String,
    @SerializedName("background_image_url_mobile")
    val backgroundImageUrlMobile: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("image_url_mobile")
    val imageUrlMobile: String
)
