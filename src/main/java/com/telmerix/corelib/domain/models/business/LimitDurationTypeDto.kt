/*
 * Limit duration types; each constant maps through Gson to the same lowercase string it holds in
 * value.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

enum class LimitDurationTypeDto(val value: String) {
    @SerializedName("daily")
    daily("daily"),

    @SerializedName("weekly")
    weekly("weekly"),

    @SerializedName("monthly")
    monthly("monthly"),

    @SerializedName("yearly")
    yearly("yearly"),
}
