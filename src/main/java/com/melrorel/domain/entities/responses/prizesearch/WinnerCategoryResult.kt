/*
 * Maps a winner category entry as key, value and link strings, each null when absent.
 */
package com.melrorel.domain.entities.responses.prizesearch

import com.google.gson.annotations.SerializedName

data class WinnerCategoryResult(
    @SerializedName("Key")
    val key: String? = null,
    @SerializedName("Value")
    val value: String? = null,
    @SerializedName("Link")
    val link: String? = null
)
