package com.melrorel.domain.entities.responses.subscription

import nj.b_2

/**
 * priceDetails is nullable, so callers must handle a missing PriceDetails.
 */
data class PricingDetails(
    @b_2("price_details") val priceDetails: PriceDetails?
)
