package com.melrorel.domain.entities

import json.JsonFieldName

/**
 * Subscription plan.
 */
enum class SubPlanId {
    /**
     * Each annotation gives the lowercase JSON name rather than the constant name.
     */
    @JsonFieldName("essential")
    ESSENTIAL,

    @JsonFieldName("premium")
    PREMIUM,

    @JsonFieldName("ultimate")
    ULTIMATE,

    @JsonFieldName("postal")
    POSTAL
}
