/*
 * Holds a payment result read from JSON by Gson, with keys fixed by @SerializedName.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * success is the only non-nullable field. referenceId, transactionId and clientSecret have no
 * defaults, while the last four default to null.
 */
data class CommonPaymentResponseDto(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("referenceId")
    val referenceId: String?,
    @SerializedName("transactionId")
    val transactionId: String?,
    @SerializedName("clientSecret")
    val clientSecret: String?,
    @SerializedName("merchantSiteId")
    val merchantSiteId: String? = null,
    @SerializedName("merchantMethodId")
    val merchantMethodId: String? = null,
    @SerializedName("redirectUrl")
    val redirectUrl: String? = null,
    @SerializedName("qrCode")
    val qrCode: String? = null
)
