/*
 * Gson maps this payload's signature, protocolVersion and signedMessage strings; the
 * "intermediateSigningKey" key holds a nested HeadlessGooglePayPaymentIntermediateSigningKeyDto
 * object, not a plain string.
 */
package com.telmerix.corelib.domain.models.cashier

import com.google.gson.annotations.SerializedName

data class GooglePayDto(
    @SerializedName("signature") val signature: String,
    @SerializedName("intermediateSigningKey") val intermediateSigningKey: HeadlessGooglePayPaymentIntermediateSigningKeyDto,
    @SerializedName("protocolVersion") val protocolVersion: String,
    @SerializedName("signedMessage") val signedMessage: String
)
