/*
 * Models one withdrawal record as Gson reads it from JSON: amounts, fee, currency, creation time,
 * status, method details, and an optional pin and provider.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys trxType and trxMethod feed transactionType and transactionMethod, so the Kotlin
 * names can change without affecting parsing, while each annotation string must match the payload
 * key.
 */
data class WithdrawalDto(
    @field:SerializedName("amount")
    val amount: Double,
    @field:SerializedName("bankAmount")
    val bankAmount: Double,
    @field:SerializedName("createdTime")
    val createdTime: Long,
    @field:SerializedName("currency")
    val currency: String,
    @field:SerializedName("fee")
    val fee: Double,
    @field:SerializedName("reference")
    val reference: String,
    @field:SerializedName("status")
    val status: TransactionStatus,
    @field:SerializedName("trxType")
    val transactionType: TransactionType? = null,
    @field:SerializedName("trxMethod")
    val transactionMethod: TransactionMethod? = null,
    @field:SerializedName("methodAssets")
    val methodAssets: MethodAssets,
    @field:SerializedName("pin")
    val pin: String? = null,
    @field:SerializedName("provider")
    val provider: String? = null
)
