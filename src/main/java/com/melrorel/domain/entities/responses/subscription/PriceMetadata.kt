/*
 * Holds pricing values Gson reads from JSON as nullable strings; matching uses each SerializedName
 * key, so renaming a property leaves parsing unchanged.
 */
package com.melrorel.domain.entities.responses.subscription

import com.google.gson.annotations.SerializedName

data class PriceMetadata(
    @SerializedName("base_price") val basePrice: String?,
    @SerializedName("discount_value_card") val discountPercent: String?,
    @SerializedName("discount_yearly_tab") val yearlyDiscount: String?,
    @SerializedName("upsell_discount_value_switch") val upsellDiscount: String?,
    @SerializedName("monthly_price_card") val monthlyPriceCard: String? = null
)
