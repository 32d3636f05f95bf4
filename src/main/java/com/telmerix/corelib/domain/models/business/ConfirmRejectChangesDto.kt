package com.telmerix.corelib.domain.models.business

import nj.JsonFieldName

data class ConfirmRejectChangesDto(
    @JsonFieldName("types") val types: List<Type>
) {
    /** Allowed values: daily, weekly, monthly, yearly. */
    enum class Type(val value: String) {
        /**
         * Each constant's JSON name, value string and Kotlin name match; change all three
         * together.
         */
        @JsonFieldName("daily") daily("daily"),
        @JsonFieldName("weekly") weekly("weekly"),
        @JsonFieldName("monthly") monthly("monthly"),
        @JsonFieldName("yearly") yearly("yearly")
    }
}
