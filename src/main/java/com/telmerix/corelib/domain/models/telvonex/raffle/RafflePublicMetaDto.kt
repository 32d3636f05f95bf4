/*
 * Carries a raffle's public display text and image URLs, with a separate image for mobile.
 */
package com.telmerix.corelib.domain.models.telvonex.raffle

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Gson reads the snake_case keys through SerializedName, but kotlinx serialization ignores that
 * annotation and expects the Kotlin property names.
 */
@Serializable
data class RafflePublicMetaDto(
    val name: String,
    val description: String,
    @SerializedName("hint_text")
    val hintText: String,
    @SerializedName("custom_section_id")
    val customSectionId: Double,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("image_url_mobile")
    val imageUrlMobile: String,
)
