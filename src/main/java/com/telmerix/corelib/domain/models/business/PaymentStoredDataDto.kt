package com.telmerix.corelib.domain.models.business

import serialization.JsonFieldName

/**
 * reference, creditCardNum, description and paymentMethodId must be given; the bank, contact,
 * expiry, 3DS, default and transaction type fields are optional and default to null.
 */
data class PaymentStoredDataDto(
    @JsonFieldName("reference")
    val reference: String,
    @JsonFieldName("creditCardNum")
    val creditCardNum: String,
    @JsonFieldName("bankName")
    val bankName: String? = null,
    @JsonFieldName("bankNumber")
    val bankNumber: String? = null,
    @JsonFieldName("accountType")
    val accountType: String? = null,
    @JsonFieldName("description")
    val description: String,
    @JsonFieldName("paymentMethodId")
    val paymentMethodId: String,
    @JsonFieldName("isDefault")
    val isDefault: Boolean? = null,
    @JsonFieldName("phoneNumber")
    val phoneNumber: String? = null,
    @JsonFieldName("cardEnding")
    val cardEnding: String? = null,
    @JsonFieldName("expMonth")
    val expMonth: Int? = null,
    @JsonFieldName("expYear")
    val expYear: Int? = null,
    @JsonFieldName("full3ds")
    val full3ds: Boolean? = null,
    @JsonFieldName("trxType")
    val trxType: TransactionType? = null,
)
