/*
 * Gives a price's optional discountedFrom integer, which defaults to null.
 */
package com.melrorel.domain.entities.responses.subscription

import com.google.gson.annotations.SerializedName

data class SubscriptionPricePromotion(
    @field:SerializedName("discountedFrom")
    val discountedFrom: Int? = null
)
