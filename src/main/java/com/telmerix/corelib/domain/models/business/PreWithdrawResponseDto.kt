package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Only savingCash may be absent; the other three are required.
 */
data class PreWithdrawResponseDto(
    @JsonFieldName("cashBalance")
    val cashBalance: Double,

    @JsonFieldName("currency")
    val currency: String,

    @JsonFieldName("methods")
    val methods: List<MethodDto>,

    @JsonFieldName("savingCash")
    val savingCash: Double? = null
)
