package com.melrorel.domain.entities.responses.subscription

import nj.b_2

/**
 * Price data holding the product ID, which the API sends under the "product" key.
 */
data class PriceDetails(
    @b_2("product") val productId: String?,
)
