package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Each value repeats its JSON name, so value gives the wire string, including the quotes and
 * spaces in the pending names.
 */
enum class PromotionStatusDto(val value: String) {

    @JsonFieldName("active")
    active("active"),

    @JsonFieldName("canceled")
    canceled("canceled"),

    @JsonFieldName("finished")
    finished("finished"),

    @JsonFieldName("expired")
    expired("expired"),

    @JsonFieldName("Pending 'revoke'")
    pendingQuoteRevokeQuote("Pending 'revoke'"),

    @JsonFieldName("Pending 'complete'")
    pendingQuoteCompleteQuote("Pending 'complete'"),

    @JsonFieldName("Pending 'reward'")
    pendingQuoteRewardQuote("Pending 'reward'")
}
