/*
 * Pairs the win lists under the JSON keys latest and highest, and either may be null.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class WinsDto(
    @SerializedName("latest")
    val latest: List<WinDto>? = null,
    @SerializedName("highest")
    val highest: List<WinDto>? = null
)
