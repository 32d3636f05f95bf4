package com.melrorel.domain.entities.responses.subscription

import nj.b_2

/**
 * discountedFrom defaults to null, so a promotion may exist without that value.
 */
data class SubscriptionPricePromotion(
    @field:b_2("discountedFrom")
    val discountedFrom: Int? = null
)
