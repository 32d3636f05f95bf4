package com.telmerix.corelib.domain.models.telvonex.raffle

import json.JsonFieldName
import kotlinx.serialization.Serializable

/**
 * Name, description, both image URLs and isGrand have no default, so every instance must supply
 * them; the other three URLs default to null.
 */
@Serializable
data class DrawPublicMetaDto(
    val name: String,
    val description: String,
    @JsonFieldName("icon_url") val iconUrl: String? = null,
    @JsonFieldName("background_image_url") val backgroundImageUrl: String? = null,
    @JsonFieldName("background_image_url_mobile") val backgroundImageUrlMobile: String? = null,
    @JsonFieldName("image_url") val imageUrl: String,
    @JsonFieldName("image_url_mobile") val imageUrlMobile: String,
    @JsonFieldName("is_grand") val isGrand: Boolean
)
