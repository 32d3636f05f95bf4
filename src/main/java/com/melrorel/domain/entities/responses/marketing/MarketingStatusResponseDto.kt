/*
 * Wraps a single nullable Status flag, which stays null when the key is absent.
 */
package com.melrorel.domain.entities.responses.marketing

import com.google.gson.annotations.SerializedName

data class MarketingStatusResponseDto(
    @SerializedName("Status") val status: Boolean? = null
)
