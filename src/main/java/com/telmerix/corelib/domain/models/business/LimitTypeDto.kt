/*
 * Limit periods daily, weekly and monthly. Gson gives null for any other string, yearly included.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

enum class LimitTypeDto(val value: String) {
    @SerializedName("daily")
    daily("daily"),

    @SerializedName("weekly")
    weekly("weekly"),

    @SerializedName("monthly")
    monthly("monthly")
}
