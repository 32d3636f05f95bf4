package com.telmerix.corelib.domain.models.telvonex.raffle

import json.JsonFieldName

data class DrawPublicMeta(
    @JsonFieldName("icon_url")
    val iconUrl: String,
    @JsonFieldName("is_grand")
    val isGrand: Boolean,
    @JsonFieldName("background_image_url")
    val backgroundImageUrl: String,
    @JsonFieldName("background_image_url_mobile")
    val backgroundImageUrlMobile: String,
    @JsonFieldName("image_url")
    val imageUrl: String,
    @JsonFieldName("name")
    val name: String,
    @JsonFieldName("description")
    val description: String,
    @JsonFieldName("image_url_mobile")
    val imageUrlMobile: String
)
