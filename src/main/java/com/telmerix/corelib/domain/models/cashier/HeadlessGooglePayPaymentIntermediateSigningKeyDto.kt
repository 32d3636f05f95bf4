/*
 * Gson maps one signedKey string and reads the "signatures" JSON array as a list of strings.
 */
package com.telmerix.corelib.domain.models.cashier

import com.google.gson.annotations.SerializedName

data class HeadlessGooglePayPaymentIntermediateSigningKeyDto(
    @SerializedName("signedKey") val signedKey: String,
    @SerializedName("signatures") val signatures: List<String>
)
