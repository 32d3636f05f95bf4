package com.melrorel.domain.entities.responses.subscription

import com.google.gson.annotations.SerializedName

/**
 * Price data holding the product ID, which the API sends under the "product" key.
 */
data class PriceDetails(
    @SerializedName("product") val productId: String?,
)
