/*
 * Gson envelope that pairs content encoding and content type strings with an optional Data
 * payload.
 */
package com.melrorel.domain.entities.responses.prizemedia

import com.google.gson.annotations.SerializedName

data class PrizeMedia(
    @SerializedName("ContentEncoding")
    val contentEncoding: String?,
    @SerializedName("ContentType")
    val contentType: String?,
    @SerializedName("Data")
    val `data`: Data?
)
