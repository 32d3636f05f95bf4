package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * Keep each SerializedName annotation string equal to its value string.
 */
enum class PromotionType(val value: String) {
    @SerializedName("deposit")
    deposit("deposit"),

    @SerializedName("bonus")
    bonus("bonus"),

    @SerializedName("both")
    both("both")
}
