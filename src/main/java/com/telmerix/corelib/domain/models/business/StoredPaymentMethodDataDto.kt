/*
 * Wraps the optional reference of a stored payment method, read by Gson.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class StoredPaymentMethodDataDto(
    @SerializedName("reference") val reference: String? = null
)
