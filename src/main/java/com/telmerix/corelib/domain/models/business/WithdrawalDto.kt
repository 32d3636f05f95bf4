package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * The annotation strings differ from two property names: transactionType uses trxType and
 * transactionMethod uses trxMethod. Only these two, pin and provider default to null; methodAssets
 * is required.
 */
data class WithdrawalDto(
    @field:b_2("amount")
    val amount: Double,
    @field:b_2("bankAmount")
    val bankAmount: Double,
    @field:b_2("createdTime")
    val createdTime: Long,
    @field:b_2("currency")
    val currency: String,
    @field:b_2("fee")
    val fee: Double,
    @field:b_2("reference")
    val reference: String,
    @field:b_2("status")
    val status: TransactionStatus,
    @field:b_2("trxType")
    val transactionType: TransactionType? = null,
    @field:b_2("trxMethod")
    val transactionMethod: TransactionMethod? = null,
    @field:b_2("methodAssets")
    val methodAssets: MethodAssets,
    @field:b_2("pin")
    val pin: String? = null,
    @field:b_2("provider")
    val provider: String? = null
)
