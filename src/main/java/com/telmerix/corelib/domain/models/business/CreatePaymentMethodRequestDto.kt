/*
 * Names a payment method with optional nested bank details; both are nullable without defaults.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class CreatePaymentMethodRequestDto(
    @SerializedName("method") val method: String?,
    @SerializedName("bankAccountDetails") val bankAccountDetails: CreatePaymentMethodBankDetailsRequestDto?,
)
