/*
 * Reports whether payment method creation succeeded, with a URL that may be null.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class CreatePaymentMethodResponseDto(
    @SerializedName("success") val success: Boolean,
    @SerializedName("url") val url: String?,
)
