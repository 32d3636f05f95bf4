/*
 * Gson response for storing a payment method: a success flag plus optional stored data.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class StoredPaymentMethodResponseDto(
    @SerializedName("success") val success: Boolean,
    @SerializedName("storedData") val storedData: StoredPaymentMethodDataDto?
)
