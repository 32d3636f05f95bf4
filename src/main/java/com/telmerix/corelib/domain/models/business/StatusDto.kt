package com.telmerix.corelib.domain.models.business

import nj.b_2

enum class StatusDto(val value: String) {
    @b_2("open") `open`("open"),
    @b_2("uploaded") uploaded("uploaded"),
    @b_2("approved") approved("approved"),
    @b_2("copied") copied("copied"),
    @b_2("rejected") rejected("rejected"),
    @b_2("expired") expired("expired"),
    @b_2("requested") requested("requested"),
    @b_2("canceled") canceled("canceled"),
    @b_2("pending") pending("pending"),
    @b_2("completed") completed("completed")
    ;

    companion object {
        /**
         * Attempt to map a raw string to a StatusDto. Matches the serialized value, ignoring case.
         */
        fun valueOfString(value: String): StatusDto? {
            // Returns null for unknown input instead of throwing like valueOf; for example
            // "PENDING" gives pending and "done" gives null.
            return entries.firstOrNull { it.value.equals(value, ignoreCase = true) }
        }
    }
}
