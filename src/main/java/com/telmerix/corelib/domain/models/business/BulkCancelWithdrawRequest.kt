package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

// ==================== Bulk of withdraw requests ====================

data class BulkCancelWithdrawRequest(
    @SerializedName("ids")
    val ids: List<String> = emptyList<String>().toMutableList(),
    @SerializedName("all")
    val all: Boolean
)
