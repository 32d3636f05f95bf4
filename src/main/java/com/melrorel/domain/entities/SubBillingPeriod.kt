package com.melrorel.domain.entities

import json.JsonFieldName

/**
 * Subscription billing period.
 */
enum class SubBillingPeriod {
    /**
     * Monthly plan.
     */
    @JsonFieldName("monthly")
    MONTHLY,

    /**
     * Yearly plan.
     */
    @JsonFieldName("yearly")
    YEARLY
}
