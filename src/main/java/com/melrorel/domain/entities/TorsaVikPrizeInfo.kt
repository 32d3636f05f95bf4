/*
 * Gson model that pairs the "PrizeInfo" details with the "Tickets" array, read as InstantWinner
 * entries.
 */
package com.melrorel.domain.entities

import com.melrorel.domain.entities.prizes.InstantWinner
import com.google.gson.annotations.SerializedName

data class TorsaVikPrizeInfo(
    @field:SerializedName("PrizeInfo") val prizeInfo: TorsaVikDialogPrizeDetails,
    @field:SerializedName("Tickets") val tickets: List<InstantWinner>,
)
