/*
 * Holds bank and account numbers as strings, so any leading zeros are kept.
 */
package com.telmerix.corelib.domain.models.business

import com.google.gson.annotations.SerializedName

data class CreatePaymentMethodBankDetailsRequestDto(
    @SerializedName("bankNumber") val bankNumber: String,
    @SerializedName("accountNumber") val accountNumber: String,
)
