/*
 * Maps integer status codes to named states, with UNKNOWN as the fallback.
 */
package com.melrorel.domain.entities

enum class WofStatusType(val value: Int? = null) {
    ERROR(0),
    FIRST_ENTRY(1),
    INACTIVE(2),
    TOMORROW(3),
    UNKNOWN(-1);

    companion object {
        /**
         * No entry has a null value, so a null code also yields UNKNOWN.
         */
        fun fromInt(value: Int?) = entries.find { it.value == value } ?: UNKNOWN
    }
}
