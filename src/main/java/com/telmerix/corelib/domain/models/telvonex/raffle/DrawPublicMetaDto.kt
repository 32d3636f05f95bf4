/*
 * Holds a draw's public display data: name, description, required desktop and mobile image URLs,
 * optional icon and background URLs, and a grand flag. Gson maps the snake_case JSON keys through
 * SerializedName.
 */
package com.telmerix.corelib.domain.models.telvonex.raffle

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * The three nullable URLs default to null only when Kotlin callers omit them.
 */
@Serializable
data class DrawPublicMetaDto(
    val name: String,
    val description: String,
    @SerializedName("icon_url") val iconUrl: String? = null,
    @SerializedName("background_image_url") val backgroundImageUrl: String? = null,
    @SerializedName("background_image_url_mobile") val backgroundImageUrlMobile: String? = null,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("image_url_mobile") val imageUrlMobile: String,
    @SerializedName("is_grand") val isGrand: Boolean
)
