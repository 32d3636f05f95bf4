package com.melrorel.domain.entities.responses.rewardsearch

import json.JsonFieldName

enum class RewardTicketStatus(val value: Int) {
    @JsonFieldName("1")
    AVAILABLE(1),
    @JsonFieldName("2")
    PLAYED(2),
    @JsonFieldName("3")
    UNKNOWN(3),
    @JsonFieldName("4")
    EXPIRED(4);

    companion object {
        /**
         * Codes with no matching entry, such as 0 or 5, map to UNKNOWN instead of throwing.
         */
        fun fromValue(value: Int): RewardTicketStatus {
            return entries.find { it.value == value } ?: UNKNOWN
        }
    }
}
