/*
 * Pairs a required paymentMethodId with an optional code that defaults to null.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class WithdrawCardOTPRequestDto(
    @SerializedName("paymentMethodId") val paymentMethodId: String,
    @SerializedName("code") val code: String? = null
)
