/*
 * Gson model of a wallet's game credit, holding the raw numeric amount, a preformatted total
 * string and the currency symbol, each null when missing.
 */
package com.melrorel.domain.entities.responses

import com.google.gson.annotations.SerializedName

data class MyWalletGameCreditDto(
    @SerializedName("GameCredits") val gameCredits: Double? = null,
    @SerializedName("FormattedTotalGameCredits") val formattedTotalGameCredits: String? = null,
    @SerializedName("CurrencySymbol") val currencySymbol: String? = null
)
