package com.melrorel.domain.entities.responses

import json.JsonFieldName

/**
 * All fields default to null; the formatted total is carried beside the raw Double.
 */
data class MyWalletGameCreditDto(
    @JsonFieldName("GameCredits") val gameCredits: Double? = null,
    @JsonFieldName("FormattedTotalGameCredits") val formattedTotalGameCredits: String? = null,
    @JsonFieldName("CurrencySymbol") val currencySymbol: String? = null
)
