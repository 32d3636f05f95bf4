/*
 * Wraps a type string with optional "applepay" and "googlepay" objects, each null by default in
 * the constructor.
 */
package com.telmerix.corelib.domain.models.cashier

import com.google.gson.annotations.SerializedName

data class HeadlessPaymentSourceDataDto(
    @SerializedName("type") val type: String,
    @SerializedName("applepay") val applePay: ApplePayDto? = null,
    @SerializedName("googlepay") val googlePay: GooglePayDto? = null
)
