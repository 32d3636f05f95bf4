package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Every field is non-null and has no default, so each must be supplied.
 */
data class BankTransferRequestDto(
    @JsonFieldName("method")
    val method: String,
    @JsonFieldName("amount")
    val amount: Double,
    @JsonFieldName("bankName")
    val bankName: String,
    @JsonFieldName("bankNumber")
    val bankNumber: String,
    @JsonFieldName("accountType")
    val accountType: String
)
