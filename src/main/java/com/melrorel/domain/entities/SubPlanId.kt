/*
 * Each of the four plan constants has a Gson SerializedName, so a lowercase JSON value such as
 * "premium" maps to its constant.
 */
package com.melrorel.domain.entities

import com.google.gson.annotations.SerializedName

/**
 * Subscription plan.
 */
enum class SubPlanId {
    @SerializedName("essential")
    ESSENTIAL,

    @SerializedName("premium")
    PREMIUM,

    @SerializedName("ultimate")
    ULTIMATE,

    @SerializedName("postal")
    POSTAL
}
