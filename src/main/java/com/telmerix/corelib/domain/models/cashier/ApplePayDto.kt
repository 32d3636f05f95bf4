/*
 * Gson maps this payload's data, signature and version strings, and nests a header object under
 * the "header" key.
 */
package com.telmerix.corelib.domain.models.cashier

import com.google.gson.annotations.SerializedName

data class ApplePayDto(
    @SerializedName("data") val data: String,
    @SerializedName("signature") val signature: String,
    @SerializedName("header") val header: HeadlessPaymentApplePayHeaderDto,
    @SerializedName("version") val version: String
)
