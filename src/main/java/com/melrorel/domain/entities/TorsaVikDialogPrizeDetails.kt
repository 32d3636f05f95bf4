/*
 * Prize details filled by Gson from the annotated JSON keys, including total and won prize counts
 * and a thumbnail URL.
 */
package com.melrorel.domain.entities

import com.google.gson.annotations.SerializedName

data class TorsaVikDialogPrizeDetails(
    @field:SerializedName("model") val model: String,
    @field:SerializedName("make") val make: String,
    @field:SerializedName("totalPrizes") val totalPrizes: Int,
    @field:SerializedName("totalWonPrizes") val totalWonPrizes: Int,
    @field:SerializedName("thumbnailImageUrl") val thumbnailImageUrl: String,
)
