package com.melrorel.domain.entities

import json.JsonFieldName

/**
 * Each property is bound to the JSON key of the same name; none are nullable.
 */
data class TorsaVikDialogPrizeDetails(
    @field:JsonFieldName("model") val model: String,
    @field:JsonFieldName("make") val make: String,
    @field:JsonFieldName("totalPrizes") val totalPrizes: Int,
    @field:JsonFieldName("totalWonPrizes") val totalWonPrizes: Int,
    @field:JsonFieldName("thumbnailImageUrl") val thumbnailImageUrl: String,
)
