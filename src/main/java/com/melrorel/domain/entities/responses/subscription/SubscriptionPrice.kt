package com.melrorel.domain.entities.responses.subscription

import nj.b_2

/**
 * Interval and intervalCount are nullable, so a price may carry no recurrence. Promotion defaults
 * to null.
 */
data class SubscriptionPrice(
    @field:b_2("id")
    val id: String,
    @field:b_2("isActive")
    val isActive: Boolean,
    @field:b_2("unit_amount")
    val unitAmount: Int,
    @field:b_2("currency")
    val currency: String,
    @field:b_2("interval")
    val interval: String?,
    @field:b_2("intervalCount")
    val intervalCount: Int?,
    @field:b_2("metadata")
    val metadata: PriceMetadata?,
    @field:b_2("promotion")
    val promotion: SubscriptionPricePromotion? = null,
)
