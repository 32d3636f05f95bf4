package com.melrorel.domain.entities

import com.google.gson.annotations.SerializedName

/**
 * Subscription billing period.
 */
enum class SubBillingPeriod {
    /**
     * Monthly plan.
     */
    @SerializedName("monthly")
    MONTHLY,

    /**
     * Yearly plan.
     */
    @SerializedName("yearly")
    YEARLY
}
