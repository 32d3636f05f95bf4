package com.melrorel.domain.entities

import com.melrorel.domain.entities.prizes.InstantWinner
import json.JsonFieldName

/**
 * The JSON keys are capitalised ("PrizeInfo", "Tickets"), unlike the property names.
 */
data class TorsaVikPrizeInfo(
    @field:JsonFieldName("PrizeInfo") val prizeInfo: TorsaVikDialogPrizeDetails,
    @field:JsonFieldName("Tickets") val tickets: List<InstantWinner>,
)
