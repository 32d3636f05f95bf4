/*
 * Holds a fee amount and its type parsed from JSON, and formats it two ways; both formatters
 * return null unless the value is positive.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class TaxDataDto(
    @SerializedName("value")
    val value: Double,
    @SerializedName("type")
    val type: AmountTypeDto,
    @SerializedName("include")
    val include: Boolean? = null
) {
    fun roFeeFormatted(currency: String?): String? {
        return when {
            value > 0 -> {
                // toInt truncates, so 12.75 gives "12%" or, with currency "EUR", "12 EUR".
                val feeValue = value.toInt()
                when (type) {
                    AmountTypeDto.percentage -> "$feeValue%"
                    else -> "$feeValue $currency"
                }
            }
            else -> null
        }
    }

    fun ukFeeFormatted(currency: String?): String? {
        return when {
            value > 0 -> {
                // Keeps the Double, so 3.0 gives "EUR3.0" and 2.5 gives "2.5%".
                val feeValue = value
                when (type) {
                    AmountTypeDto.percentage -> "$feeValue%"
                    else -> "${currency}$feeValue"
                }
            }
            else -> null
        }
    }
}
