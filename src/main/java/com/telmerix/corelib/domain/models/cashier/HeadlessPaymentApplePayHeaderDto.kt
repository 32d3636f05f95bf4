/*
 * ApplePayDto nests these three Gson-mapped strings under its "header" key: publicKeyHash,
 * ephemeralPublicKey and transactionId.
 */
package com.telmerix.corelib.domain.models.cashier

import com.google.gson.annotations.SerializedName

data class HeadlessPaymentApplePayHeaderDto(
    @SerializedName("publicKeyHash") val publicKeyHash: String,
    @SerializedName("ephemeralPublicKey") val ephemeralPublicKey: String,
    @SerializedName("transactionId") val transactionId: String
)
