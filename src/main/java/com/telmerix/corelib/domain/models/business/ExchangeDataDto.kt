/*
 * Pairs a displayedCurrency string with a Double rate, both declared non-null.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class ExchangeDataDto(
    @SerializedName("displayedCurrency")
    val displayedCurrency: String,

    @SerializedName("rate")
    val rate: Double
)
