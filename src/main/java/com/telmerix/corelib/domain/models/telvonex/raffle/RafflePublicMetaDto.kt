package com.telmerix.corelib.domain.models.telvonex.raffle

import json.JsonFieldName
import kotlinx.serialization.Serializable

/**
 * Public raffle metadata; no field has a default, so each must be present when decoded.
 */
@Serializable
data class RafflePublicMetaDto(
    val name: String,
    val description: String,
    @JsonFieldName("hint_text")
    val hintText: String,
    @JsonFieldName("custom_section_id")
    val customSectionId: Double,
    @JsonFieldName("image_url")
    val imageUrl: String,
    @JsonFieldName("image_url_mobile")
    val imageUrlMobile: String,
)
