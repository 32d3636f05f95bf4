/*
 * Describes a currency read by Gson from capitalized JSON keys; any of the three values may be
 * null.
 */
package com.melrorel.domain.entities

import com.google.gson.annotations.SerializedName

data class Currency(
    @field:SerializedName("CurrencyCode")
    val currencyCode: String?,
    @field:SerializedName("CurrencyName")
    val currencyName: String?,
    @field:SerializedName("CurrencySymbol")
    val currencySymbol: String?
) {
    /**
     * Shows only the name, so a null name prints as "null".
     */
    override fun toString(): String {
        return "$currencyName"
    }
}
