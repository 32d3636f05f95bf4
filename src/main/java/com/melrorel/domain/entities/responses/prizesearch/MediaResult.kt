/*
 * Maps a media entry's URL and video flag, and either may be null when absent.
 */
package com.melrorel.domain.entities.responses.prizesearch

import com.google.gson.annotations.SerializedName

data class MediaResult(
    @SerializedName("Url")
    val url: String? = null,
    @SerializedName("IsVideo")
    val isVideo: Boolean? = null
)
