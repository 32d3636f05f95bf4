package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

// ==================== Bulk of withdraw requests ====================

data class BulkCancelWithdrawRequest(
    @JsonFieldName("ids")
    val ids: List<String> = emptyList<String>().toMutableList(),
    @JsonFieldName("all")
    val all: Boolean
)
