/*
 * Wraps a nullable PriceDetails read from the price_details JSON key.
 */
package com.melrorel.domain.entities.responses.subscription

import com.google.gson.annotations.SerializedName

data class PricingDetails(
    @SerializedName("price_details") val priceDetails: PriceDetails?
)
