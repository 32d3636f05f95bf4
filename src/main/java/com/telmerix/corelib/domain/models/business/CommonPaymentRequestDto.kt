package com.telmerix.corelib.domain.models.business

import nj.b_2
import payment.HeadlessPaymentSourceDataDto

/**
 * Only transactionType, method and amount must be given; every other field defaults to null, so
 * callers set just what their payment method needs.
 */
data class CommonPaymentRequestDto(
    @b_2("trxType")
    val transactionType: TransactionType?,
    @b_2("method")
    val method: String,
    @b_2("amount")
    val amount: Double,
    @b_2("campaignId")
    val campaignId: String? = null,
    @b_2("phoneNumner")
    val phoneNumber: String? = null,
    @b_2("sw_source")
    val swSource: String? = null,
    @b_2("product")
    val product: ProductDto? = null,
    @b_2("sourceData")
    val sourceData: HeadlessPaymentSourceDataDto? = null,
    @b_2("referenceId")
    val referenceId: String? = null,
    @b_2("physicalMethodName")
    val physicalMethodName: String? = null
)
