/*
 * Gson-mapped holder for a widget's title and image list, read from PascalCase JSON keys.
 */
package com.melrorel.domain.entities.responses.prizesearch

import com.google.gson.annotations.SerializedName

data class MainWidgetResult(
    @SerializedName("Title")
    val title: String? = null,
    @SerializedName("Images")
    val images: List<WidgetImageResult>? = null
)
