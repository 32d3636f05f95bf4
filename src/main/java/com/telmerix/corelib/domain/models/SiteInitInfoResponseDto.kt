/*
 * Gson fills country from the JSON "country" field of the response.
 */
package com.telmerix.corelib.domain.models

import com.google.gson.annotations.SerializedName

data class SiteInitInfoResponseDto(
    @SerializedName("country")
    val country: String,
)
