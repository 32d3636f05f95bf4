/*
 * Gson-mapped coin settings for one currency; every field is nullable, so absent JSON keys become
 * null.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class FreeSpinsCoinsConfigDto(
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("coin")
    val coin: Double?,
    @SerializedName("stake")
    val stake: Double?,
    @SerializedName("lines")
    val lines: Double?
)
