package com.melrorel.domain.entities.responses.subscription

import nj.b_2

/**
 * All prices come as nullable strings. Only monthlyPriceCard has a default, so it can be omitted.
 */
data class PriceMetadata(
    @b_2("base_price") val basePrice: String?,
    @b_2("discount_value_card") val discountPercent: String?,
    @b_2("discount_yearly_tab") val yearlyDiscount: String?,
    @b_2("upsell_discount_value_switch") val upsellDiscount: String?,
    @b_2("monthly_price_card") val monthlyPriceCard: String? = null
)
