/*
 * Wraps a list of period types that Gson writes as lowercase strings.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class ConfirmRejectChangesDto(
    @SerializedName("types") val types: List<Type>
) {
    /** Allowed values: daily, weekly, monthly, yearly. */
    enum class Type(val value: String) {
        /**
         * Gson writes the SerializedName string, and value holds the same text for other code, so
         * keep the two equal.
         */
        @SerializedName("daily") daily("daily"),
        @SerializedName("weekly") weekly("weekly"),
        @SerializedName("monthly") monthly("monthly"),
        @SerializedName("yearly") yearly("yearly")
    }
}
