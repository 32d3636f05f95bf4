/*
 * Defines the payment request body for Gson. Each property is written under the JSON key named in
 * its @SerializedName, so renaming a Kotlin property leaves the wire format unchanged.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName
import payment.HeadlessPaymentSourceDataDto

/**
 * Only method and amount must be supplied. transactionType is required but may be null, and every
 * other field defaults to null.
 */
data class CommonPaymentRequestDto(
    @SerializedName("trxType")
    val transactionType: TransactionType?,
    @SerializedName("method")
    val method: String,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("campaignId")
    val campaignId: String? = null,
    @SerializedName("phoneNumner")
    val phoneNumber: String? = null,
    @SerializedName("sw_source")
    val swSource: String? = null,
    @SerializedName("product")
    val product: ProductDto? = null,
    @SerializedName("sourceData")
    val sourceData: HeadlessPaymentSourceDataDto? = null,
    @SerializedName("referenceId")
    val referenceId: String? = null,
    @SerializedName("physicalMethodName")
    val physicalMethodName: String? = null
)
