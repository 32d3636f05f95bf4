/*
 * Maps ticket status codes to constants, either from JSON values through Gson or from integers.
 */
package com.melrorel.domain.entities.responses.rewardsearch

import com.google.gson.annotations.SerializedName

enum class RewardTicketStatus(val value: Int) {
    @SerializedName("1")
    AVAILABLE(1),
    @SerializedName("2")
    PLAYED(2),
    @SerializedName("3")
    UNKNOWN(3),
    @SerializedName("4")
    EXPIRED(4);

    companion object {
        fun fromValue(value: Int): RewardTicketStatus {
            // Any code without a match, such as 0 or 5, falls back to UNKNOWN.
            return entries.find { it.value == value } ?: UNKNOWN
        }
    }
}
