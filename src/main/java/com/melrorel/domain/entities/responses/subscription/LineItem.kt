package com.melrorel.domain.entities.responses.subscription

import nj.b_2

/**
 * Pricing is nullable, so an entry may carry no pricing details.
 */
data class LineItem(
    @b_2("pricing") val pricing: PricingDetails?,
)
