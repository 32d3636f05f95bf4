package com.telmerix.corelib.domain.models.business

import json.JsonFieldName

/**
 * Only trxType, trxMethod and campaignName may be missing; every other field has no default and is
 * required. The JSON keys trxType and trxMethod differ from the property names.
 */
data class Transaction(
    @JsonFieldName("amount")
    val amount: Double,
    @JsonFieldName("bankAmount")
    val bankAmount: Double,
    @JsonFieldName("createdTime")
    val createdTime: Long,
    @JsonFieldName("currency")
    val currency: String,
    @JsonFieldName("fee")
    val fee: Double,
    @JsonFieldName("methodAssets")
    val methodAssets: MethodAssets,
    @JsonFieldName("trxType")
    val transactionType: TransactionType? = null,
    @JsonFieldName("trxMethod")
    val transactionMethod: TransactionMethod? = null,
    @JsonFieldName("reference")
    val reference: String,
    @JsonFieldName("status")
    val status: TransactionStatus,
    @JsonFieldName("campaignName")
    val campaignName: String? = null
)
