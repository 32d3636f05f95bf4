/*
 * Describes one price: id, active flag, integer amount, currency, and optional interval, metadata
 * and promotion.
 */
package com.melrorel.domain.entities.responses.subscription

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the amount from the snake_case key unit_amount, and promotion is null when a Kotlin
 * caller omits it.
 */
data class SubscriptionPrice(
    @field:SerializedName("id")
    val id: String,
    @field:SerializedName("isActive")
    val isActive: Boolean,
    @field:SerializedName("unit_amount")
    val unitAmount: Int,
    @field:SerializedName("currency")
    val currency: String,
    @field:SerializedName("interval")
    val interval: String?,
    @field:SerializedName("intervalCount")
    val intervalCount: Int?,
    @field:SerializedName("metadata")
    val metadata: PriceMetadata?,
    @field:SerializedName("promotion")
    val promotion: SubscriptionPricePromotion? = null,
)
