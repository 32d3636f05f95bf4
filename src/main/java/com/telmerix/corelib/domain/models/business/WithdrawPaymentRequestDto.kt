/*
 * Describes a withdrawal request that Gson turns into JSON; only method and amount have to be
 * supplied.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

/**
 * storedPayoutReference, product and location default to null, and Gson leaves null fields out of
 * the output unless serializeNulls is turned on.
 */
data class WithdrawPaymentRequestDto(
    @field:SerializedName("method")
    val method: String,
    @field:SerializedName("amount")
    val amount: Double,
    @field:SerializedName("storedPayoutReference")
    val storedPayoutReference: String? = null,
    @field:SerializedName("product")
    val product: ProductDto? = null,
    @field:SerializedName("location")
    val location: String? = null,
)
