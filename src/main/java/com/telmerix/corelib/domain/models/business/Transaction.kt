/*
 * Describes one money transaction parsed by Gson; only trxType and trxMethod use JSON keys that
 * differ from the Kotlin names. Type, method and campaign name are optional, and every other field
 * must be given when constructed in code.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class Transaction(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("bankAmount")
    val bankAmount: Double,
    @SerializedName("createdTime")
    val createdTime: Long,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("fee")
    val fee: Double,
    @SerializedName("methodAssets")
    val methodAssets: MethodAssets,
    @SerializedName("trxType")
    val transactionType: TransactionType? = null,
    @SerializedName("trxMethod")
    val transactionMethod: TransactionMethod? = null,
    @SerializedName("reference")
    val reference: String,
    @SerializedName("status")
    val status: TransactionStatus,
    @SerializedName("campaignName")
    val campaignName: String? = null
)
