/*
 * Enumerates promotion statuses. Each constant carries the same string as its value and as its
 * Gson serialized name.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

enum class PromotionStatusDto(val value: String) {

    @SerializedName("active")
    active("active"),

    @SerializedName("canceled")
    canceled("canceled"),

    @SerializedName("finished")
    finished("finished"),

    @SerializedName("expired")
    expired("expired"),

    /**
     * The pending statuses use strings with spaces and single quotes, so their constant names
     * differ from their strings.
     */
    @SerializedName("Pending 'revoke'")
    pendingQuoteRevokeQuote("Pending 'revoke'"),

    @SerializedName("Pending 'complete'")
    pendingQuoteCompleteQuote("Pending 'complete'"),

    @SerializedName("Pending 'reward'")
    pendingQuoteRewardQuote("Pending 'reward'")
}
