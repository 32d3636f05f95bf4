/*
 * Holds one win record parsed by Gson, each JSON key mapped through @SerializedName to a nullable
 * String. Absent keys come out null, and amounts and multiplier stay as text.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class WinData(
    @SerializedName("betAmount") val betAmount: String?,
    @SerializedName("winAmount") val winAmount: String?,
    @SerializedName("time") val time: String?,
    @SerializedName("censoredNickname") val censoredNickname: String?,
    @SerializedName("gameId") val gameId: String?,
    @SerializedName("vendorId") val vendorId: String?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("winMultiplier") val winMultiplier: String?
)
