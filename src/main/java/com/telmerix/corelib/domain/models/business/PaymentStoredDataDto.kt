/*
 * Describes a saved payment method, mapped by Gson to JSON keys with the same names. The
 * reference, card number, description and payment method id are required, and every other field
 * defaults to null.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * Card data is kept both as creditCardNum and as cardEnding, with the expiry split into integer
 * month and year; trxType holds the TransactionType value.
 */
data class PaymentStoredDataDto(
    @SerializedName("reference")
    val reference: String,
    @SerializedName("creditCardNum")
    val creditCardNum: String,
    @SerializedName("bankName")
    val bankName: String? = null,
    @SerializedName("bankNumber")
    val bankNumber: String? = null,
    @SerializedName("accountType")
    val accountType: String? = null,
    @SerializedName("description")
    val description: String,
    @SerializedName("paymentMethodId")
    val paymentMethodId: String,
    @SerializedName("isDefault")
    val isDefault: Boolean? = null,
    @SerializedName("phoneNumber")
    val phoneNumber: String? = null,
    @SerializedName("cardEnding")
    val cardEnding: String? = null,
    @SerializedName("expMonth")
    val expMonth: Int? = null,
    @SerializedName("expYear")
    val expYear: Int? = null,
    @SerializedName("full3ds")
    val full3ds: Boolean? = null,
    @SerializedName("trxType")
    val trxType: TransactionType? = null,
)
