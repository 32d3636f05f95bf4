/*
 * Maps one widget image reference with its caption text, and both default to null.
 */
package com.melrorel.domain.entities.responses.prizesearch

import com.google.gson.annotations.SerializedName

data class WidgetImageResult(
    @SerializedName("Image")
    val image: String? = null,
    @SerializedName("Text")
    val text: String? = null
)
