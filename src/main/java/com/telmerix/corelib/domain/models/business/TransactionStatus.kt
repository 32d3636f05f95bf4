package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Each constant's value repeats its JsonFieldName; keep both in step when adding or renaming one.
 */
enum class TransactionStatus(val value: String) {
    @JsonFieldName("all") ALL("all"),
    @JsonFieldName("pending") PENDING("pending"),
    @JsonFieldName("ok") OK("ok"),
    @JsonFieldName("cancelled") CANCELLED("cancelled"),
    @JsonFieldName("confirmed") CONFIRMED("confirmed"),
    @JsonFieldName("rejected") REJECTED("rejected"),
    @JsonFieldName("error") ERROR("error"),
    @JsonFieldName("checkedOut") CHECKED_OUT("checkedOut")
}
